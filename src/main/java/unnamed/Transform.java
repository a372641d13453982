package unnamed;

/**
 * One pass of a bitsliced circuit over the CipherState that the implementation was built with.
 */
interface Transform {
    void transform(byte[] input, byte[] output);
}
