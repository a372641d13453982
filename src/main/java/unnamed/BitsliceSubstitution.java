/*
 * Evaluates one fixed, straight-line boolean circuit over the word fields of a shared CipherState,
 * using only AND, OR, XOR and AND-NOT, so every bit position is computed independently of the
 * others. The class keeps that state from its constructor and runs the circuit through
 * Transform.transform, which reads and writes only the state's fields. Many fields act as scratch
 * and are overwritten several times, while others are updated by XORing a newly computed value
 * into their old contents. The result therefore depends on the state's values before the call and
 * on the exact order of the statements, and each call starts from whatever the previous one left.
 */
package unnamed;

/**
 * Holds no data of its own beyond the reference it was built with, so several instances built over
 * the same CipherState all read and write the same fields.
 */
final class BitsliceSubstitution implements Transform {

	/**
	 * Kept exactly as passed in, with no copy, so writes made by transform are visible to every
	 * other holder of this CipherState. A null here is not rejected and only fails later, with a
	 * NullPointerException on the first field access inside transform.
	 */
	final CipherState state;

	/**
	 * Stores the given state without checking it; no field of the state is touched until transform
	 * runs.
	 */
	BitsliceSubstitution(CipherState cipherState) {
		this.state = cipherState;
    }

    /**
     * Returns nothing, and its whole effect is the set of fields of state it reassigns. Statements
     * read fields that earlier statements wrote, so two calls on the same CipherState must not
     * overlap. Fields such as T, R, D and E are XORed with new values rather than assigned, so
     * each call continues from the values the previous call left.
     */
    @Override
    public void transform(byte[] input, byte[] output) {
        // Fixed bitsliced boolean circuit over the shared state words; the arguments are not used.
        state.ap = (state.ap & (~ state.I));
        state.ap = ((state.bJ ^ state.ap));
        state.ap = ((state.bb | state.ap));
        state.ap = ((state.ar ^ state.ap));
        
        // am and then T are updated by XOR rather than by assignment, so their earlier values
        // carry into the result. If T holds 0101 and the new am is 0011, T becomes 0110, and
        // XORing the same am in again would restore 0101.
        state.am = ((state.ap ^ state.am));
        state.T = ((state.am ^ state.T));
        // bk is chained through three steps that each read its previous value. With c = 0001, old
        // bk = 0100, aQ = 0110 and I = 1000, it goes to 0101, then 0011, then 1011.
        state.bk = ((state.c | state.bk));
        state.bk = ((state.aQ ^ state.bk));
        state.bk = ((state.bk | state.I));
        
        state.bk = ((state.bW ^ state.bk));
        state.aS = ((state.bk ^ state.aS));
        state.aS = ((state.k & state.aS));
        state.aS = ((state.bL ^ state.aS));
        state.R = ((state.aS ^ state.R));
        
        // E is changed here, early in the method, from the aA just computed, and only after that
        // is aA overwritten with E & a. Every later read of E, up to its second update further
        // down, sees this new value, so moving these lines would change almost every result below.
        state.aA = ((state.bm ^ state.aA));
        state.E = ((state.aA ^ state.E));
        state.aA = ((state.E & state.a));
        state.bm = (state.ak & (~ state.aA));
        state.aS = ((state.ak & state.aA));
        
        // bL gets the same value ak & aA that aS got on the line before. The two are separate
        // fields because they are changed differently afterwards: aS by XOR with s, and bL by the
        // AND-NOT with ac that follows.
        state.bL = ((state.ak & state.aA));
        state.bL = ((state.ac & (~ state.bL)));
        state.bk = ((state.ac & state.aA));
        // The next few statements each take ak & ~bW into aQ, am and ap, and bW itself is replaced
        // with that same expression only after them. Placing that replacement earlier would make
        // the other readers see the new bW.
        state.bW = (state.a & (~ state.aA));
        state.aQ = (state.ak & (~ state.bW));
        
        state.am = (state.ak & (~ state.bW));
        state.am = ((state.E ^ state.am));
        state.ap = (state.ak & (~ state.bW));
        state.ap = ((state.aA ^ state.ap));
        state.ap = ((state.ap | state.ac));
        
        state.bW = (state.ak & (~ state.bW));
        // ar is built from E, ce, ch and M and is consumed by bJ before being overwritten a few
        // lines later. Its value here therefore matters only through bJ.
        state.ar = ((state.E | state.ce));
        state.ar = ((state.ch ^ state.ar));
        state.ar = ((state.ar ^ state.M));
        state.bJ = (state.be & (~ state.E));
        
        state.bJ = ((state.bJ & state.M));
        state.bJ = ((state.ch ^ state.bJ));
        state.bJ = (state.bJ & (~ state.g));
        state.bJ = ((state.ar ^ state.bJ));
        state.ar = (state.ce & (~ state.E));
        
        state.ar = ((state.ah ^ state.ar));
        state.ar = ((state.ar & state.M));
        // aT = E | a, and aJ = aT ^ (ak & ~aT) equals aT | ak before ac is applied. For example, E
        // = 1100, a = 1010 and ak = 0111 give aT = 1110, ak & ~aT = 0001 and aJ = 1111.
        state.aT = ((state.E | state.a));
        state.aJ = (state.ak & (~ state.aT));
        state.aJ = ((state.aT ^ state.aJ));
        
        state.aJ = (state.ac & (~ state.aJ));
        state.bh = ((state.ak & state.aT));
        state.bh = ((state.E ^ state.bh));
        state.bk = ((state.bh ^ state.bk));
        state.bk = ((state.M | state.bk));
        
        state.bh = ((state.ac & state.bh));
        state.cg = ((state.aT | state.ac));
        state.bm = ((state.aT ^ state.bm));
        state.aT = ((state.bm ^ state.ac));
        // s = E & ~a is the part of E not in a. It feeds bW, bA, aS and bm below and is itself
        // rewritten several times, so each read of s takes whichever assignment came last.
        state.s = (state.E & (~ state.a));
        
        state.bW = ((state.s ^ state.bW));
        state.bW = (state.bW & (~ state.ac));
        state.bW = ((state.bX ^ state.bW));
        state.bA = ((state.s ^ state.ak));
        state.bh = ((state.bA ^ state.bh));
        
        state.bA = (state.s & (~ state.ac));
        state.bA = ((state.bm ^ state.bA));
        state.bA = ((state.M | state.bA));
        state.aS = ((state.s ^ state.aS));
        state.bm = ((state.ak & state.s));
        
        state.bm = ((state.aA ^ state.bm));
        state.bm = (state.ac & (~ state.bm));
        state.bm = ((state.aS ^ state.bm));
        state.bm = (state.bm & (~ state.M));
        state.bm = ((state.aT ^ state.bm));
        
        state.s = ((state.ak & state.s));
        // aT is reassigned to E ^ a while s still holds ak & (E & ~a), and s then becomes the XOR
        // of the two. With E = 1100, a = 1010 and ak = 1111, that is 0110 ^ 0100 = 0010.
        state.aT = ((state.E ^ state.a));
        state.s = ((state.aT ^ state.s));
        state.ap = ((state.s ^ state.ap));
        state.ap = (state.ap & (~ state.M));
        
        state.aS = ((state.ak & state.aT));
        state.aS = ((state.aA ^ state.aS));
        state.aV = (state.ak & (~ state.aT));
        state.aV = ((state.aA ^ state.aV));
        // This chain alternates XOR with E and masking by M and g, then ends with o & ~aA, so aA's
        // value at the end of it is a subset of o's bits. That value is later combined with aQ and
        // folded into D.
        state.aA = (state.ai & (~ state.E));
        
        state.aA = ((state.ai ^ state.aA));
        state.aA = ((state.aA & state.M));
        state.aA = ((state.E ^ state.aA));
        state.aA = (state.aA & (~ state.g));
        state.aA = ((state.E ^ state.aA));
        
        state.aA = (state.o & (~ state.aA));
        // bR = a & ~E feeds several sequences that each start from ak & bR. aV is rebuilt from it
        // more than once, and the first result is consumed by bL before the next one overwrites
        // aV.
        state.bR = (state.a & (~ state.E));
        state.bO = ((state.ak & state.bR));
        state.ao = (state.ac & (~ state.bO));
        state.ao = ((state.am ^ state.ao));
        
        state.ao = ((state.M | state.ao));
        state.ao = ((state.bh ^ state.ao));
        state.bO = ((state.ac & state.bO));
        state.bO = ((state.aV ^ state.bO));
        state.aV = ((state.ak & state.bR));
        
        state.aV = ((state.aT ^ state.aV));
        state.bL = ((state.aV ^ state.bL));
        state.bL = ((state.M | state.bL));
        state.aV = ((state.ak & state.bR));
        state.aV = ((state.bR ^ state.aV));
        
        state.aV = (state.ac & state.aV);
        state.aV = (state.s ^ state.aV);
        state.bA = ((state.aV ^ state.bA));
        // U masks only the aV-and-bA term. ao is XORed in afterwards without a mask, so br
        // receives ao ^ (U & bA).
        state.bA = ((state.U & state.bA));
        state.bA = ((state.ao ^ state.bA));
        
        // br is updated in place and read at once by cf, ay and bA. cf is combined with OR and ay
        // with AND-NOT, so bits set in br force cf to 1 and ay to 0 at those positions.
        state.br = ((state.bA ^ state.br));
        state.cf = ((state.br | state.cf));
        state.ay = (state.ay & (~ state.br));
        state.bA = ((state.br | state.cb));
        state.ao = ((state.ac & state.bR));
        
        state.ao = ((state.bX ^ state.ao));
        state.ao = (state.ao & (~ state.M));
        state.ao = ((state.bO ^ state.ao));
        state.ao = (state.U & (~ state.ao));
        state.ao = ((state.bm ^ state.ao));
        
        // j takes the circuit's XOR here, and the block below mixes it with bE, bl and aL. That
        // block also XORs into the old contents of bH, bV, ci, aI and cc, so those fields must
        // hold their prior values on entry.
        state.j = ((state.ao ^ state.j));
        state.ao = ((state.j & state.bE));
        state.bm = (state.ao & (~ state.bl));
        state.bO = (state.ao & (~ state.bl));
        state.bH = ((state.ao ^ state.bH));
        
        state.ao = (state.j & (~ state.bE));
        // bX = ao ^ (ao & ~bl) comes out as ao & bl, because the XOR removes the bits of ao where
        // bl is 0. For example, ao = 1100 and bl = 1010 give ao & ~bl = 0100 and bX = 1000.
        state.bX = (state.ao & (~ state.bl));
        state.bX = ((state.ao ^ state.bX));
        state.aV = ((state.ao ^ state.bl));
        state.s = (state.aL & (~ state.aV));
        
        state.aT = ((state.aL & state.aV));
        state.aT = ((state.bH ^ state.aT));
        state.ao = ((state.ao & state.aL));
        state.ao = ((state.bX ^ state.ao));
        state.bX = ((state.bE ^ state.j));
        
        state.bH = (state.bX & (~ state.aL));
        state.bV = ((state.bX ^ state.bV));
        state.bh = ((state.aL & state.bV));
        state.am = (state.aL & (~ state.bV));
        state.am = ((state.j ^ state.am));
        
        // aw = bE | j, so bu = aw & ~j equals bE & ~j. With bE = 1100 and j = 1010, aw is 1110 and
        // bu is 0100.
        state.aw = ((state.bE | state.j));
        state.bu = (state.aw & (~ state.j));
        state.bN = ((state.aL | state.bu));
        state.bN = ((state.aV ^ state.bN));
        state.ci = ((state.bu ^ state.ci));
        
        state.bu = ((state.ci & state.aL));
        state.bu = ((state.j ^ state.bu));
        state.ci = ((state.ci & state.aL));
        state.bm = ((state.aw ^ state.bm));
        state.ci = ((state.bm ^ state.ci));
        
        state.aI = ((state.aw ^ state.aI));
        state.aI = (state.aI & (~ state.aL));
        state.bm = (state.j & (~ state.bl));
        state.bm = ((state.bE ^ state.bm));
        state.bm = (state.bm & (~ state.aL));
        
        state.bm = ((state.bV ^ state.bm));
        state.bV = (state.bE & (~ state.j));
        state.bO = ((state.bV ^ state.bO));
        state.s = ((state.bO ^ state.s));
        state.bO = (state.bV & (~ state.bl));
        
        state.bO = ((state.aw ^ state.bO));
        state.bh = ((state.bO ^ state.bh));
        state.bH = ((state.bO ^ state.bH));
        state.bV = (state.bV & (~ state.bl));
        state.bV = ((state.j ^ state.bV));
        
        state.cc = ((state.bV ^ state.cc));
        // bV was already consumed by cc on the previous line, so it can be rebuilt here from j ^
        // bl, widened by aL and mixed with bX.
        state.bV = ((state.j ^ state.bl));
        state.bV = ((state.aL | state.bV));
        state.bV = ((state.bX ^ state.bV));
        state.aQ = ((state.bR ^ state.aQ));
        
        state.aQ = ((state.ac & state.aQ));
        state.aQ = ((state.aS ^ state.aQ));
        state.ap = ((state.aQ ^ state.ap));
        // The old value of bw is read here and two lines below, before bw is replaced by ai & ~E.
        // Where M is 0 at a bit, aQ at that bit works out to bw ^ E ^ bw = E. Where M is 1, it
        // works out to bw. In both cases g is ORed in afterwards.
        state.aQ = ((state.bw ^ state.E));
        state.aQ = (state.aQ & (~ state.M));
        
        state.aQ = ((state.bw ^ state.aQ));
        state.aQ = ((state.g | state.aQ));
        state.bw = (state.ai & (~ state.E));
        state.an = ((state.bw ^ state.an));
        state.an = ((state.g | state.an));
        
        state.aS = ((state.bw & state.M));
        state.aS = ((state.ch ^ state.aS));
        state.aS = ((state.g | state.aS));
        state.aS = ((state.bw ^ state.aS));
        state.aS = ((state.o & state.aS));
        
        state.aS = ((state.bJ ^ state.aS));
        // aS also absorbs H without H being written, so H must still hold its value from before
        // the call. aS is then the pivot of the next long block, which splits it against P, af and
        // d.
        state.aS = ((state.aS ^ state.H));
        state.ci = (state.ci & (~ state.aS));
        state.ci = ((state.bH ^ state.ci));
        // bH starts as aS & ~P and is later redefined as P | aS. bJ and n read the first
        // definition, and everything from bw onward reads the second, so the order of these lines
        // decides which version each reader sees.
        state.bH = (state.aS & (~ state.P));
        
        state.bJ = ((state.af & state.bH));
        state.bH = ((state.bH ^ state.af));
        state.n = ((state.bH ^ state.n));
        state.cc = ((state.cc | state.aS));
        state.bH = ((state.P | state.aS));
        
        state.bw = (state.af & (~ state.bH));
        state.bw = ((state.aS ^ state.bw));
        state.bw = ((state.bw & state.d));
        state.ch = ((state.af & state.bH));
        state.bR = (state.af & (~ state.bH));
        
        state.bX = (state.d & (~ state.bR));
        state.bX = ((state.by ^ state.bX));
        state.by = (state.bH & (~ state.aS));
        state.bO = ((state.bH ^ state.af));
        state.aw = ((state.d | state.bO));
        
        state.bB = ((state.bH ^ state.bB));
        state.bw = ((state.bB ^ state.bw));
        // bB is first XORed into itself and then reassigned to aS & P, so bI = aS & ~bB is aS &
        // ~P. For example, aS = 1110 and P = 0110 give bB = 0110 and bI = 1000.
        state.bB = ((state.aS & state.P));
        state.aV = ((state.d | state.bB));
        state.aW = ((state.bB ^ state.af));
        
        state.aW = ((state.aW ^ state.d));
        state.bI = (state.aS & (~ state.bB));
        state.bJ = ((state.bI ^ state.bJ));
        state.au = ((state.bI ^ state.au));
        state.au = ((state.d | state.au));
        
        state.au = ((state.af ^ state.au));
        state.bU = ((state.bI ^ state.bU));
        state.bI = (state.d & (~ state.bU));
        // bc = P ^ aS is read by ch and twice by the masks with af. The last of these reads also
        // rewrites bc in place, so ch and bZ must read it before that rewrite.
        state.bc = ((state.P ^ state.aS));
        state.ch = ((state.bc ^ state.ch));
        
        state.ch = ((state.d | state.ch));
        state.bZ = ((state.af & state.bc));
        state.bZ = ((state.bB ^ state.bZ));
        state.bZ = (state.bZ & (~ state.d));
        state.bZ = ((state.bU ^ state.bZ));
        
        state.bU = ((state.af & state.bc));
        state.bU = ((state.by ^ state.bU));
        state.bU = (state.d & (~ state.bU));
        state.bc = (state.af & (~ state.bc));
        state.bc = ((state.bH ^ state.bc));
        
        state.bc = ((state.d | state.bc));
        state.bc = ((state.bR ^ state.bc));
        state.aB = ((state.aS ^ state.aB));
        state.ch = ((state.aB ^ state.ch));
        state.bx = ((state.aB ^ state.bx));
        
        // This block folds aS into values built earlier from j (bu, s, am, bh, aI) through OR or
        // AND-NOT, before a final XOR. Bits set in aS therefore either force those fields to 1 or
        // hide their earlier value.
        state.bu = ((state.aS | state.bu));
        state.bu = ((state.ao ^ state.bu));
        state.ao = (state.d & (~ state.aS));
        state.ao = ((state.bJ ^ state.ao));
        state.s = (state.s & (~ state.aS));
        
        state.s = ((state.aT ^ state.s));
        state.am = (state.am & (~ state.aS));
        state.am = ((state.bV ^ state.am));
        state.bV = (state.af & (~ state.aS));
        state.bV = ((state.aS ^ state.bV));
        
        state.bU = ((state.bV ^ state.bU));
        state.bV = ((state.d | state.bV));
        state.bh = (state.bh & (~ state.aS));
        state.bh = ((state.bm ^ state.bh));
        state.aI = ((state.aS | state.aI));
        
        state.aI = ((state.bN ^ state.aI));
        // ax's old value is read twice, here and in the AND-NOT a few lines below, before ax is
        // reassigned. ah is likewise read with its old value before being rebuilt from bN & M.
        state.bN = (state.ax & (~ state.E));
        state.bN = ((state.ah ^ state.bN));
        state.ah = ((state.bN & state.M));
        state.at = ((state.bN ^ state.at));
        
        state.bN = (state.be & (~ state.E));
        state.bN = ((state.ce ^ state.bN));
        state.ah = ((state.bN ^ state.ah));
        state.ah = ((state.g | state.ah));
        state.ax = (state.ax & (~ state.E));
        
        state.ax = ((state.be ^ state.ax));
        state.ax = ((state.ax & state.M));
        // ce is rebuilt as E ^ ak, using E as changed earlier in this call and ak at its entry
        // value.
        state.ce = ((state.E ^ state.ak));
        state.cg = ((state.ce ^ state.cg));
        state.bL = ((state.cg ^ state.bL));
        
        state.aJ = ((state.ce ^ state.aJ));
        state.bk = ((state.aJ ^ state.bk));
        state.bk = (state.U & (~ state.bk));
        state.bk = ((state.ap ^ state.bk));
        // l is changed only by this XOR, so it keeps its previous bits wherever the value computed
        // above is 0.
        state.l = ((state.bk ^ state.l));
        
        // E | ai is computed three times in this part of the method (into bk, into ax, and later
        // into ax again). Each time, ai is still at its value from before the call, since it is
        // not changed until much later.
        state.bk = ((state.E | state.ai));
        state.bk = ((state.aO ^ state.bk));
        state.ar = ((state.bk ^ state.ar));
        state.ax = ((state.bk ^ state.ax));
        state.ah = ((state.ax ^ state.ah));
        
        state.ax = ((state.E | state.ai));
        state.ax = ((state.w ^ state.ax));
        state.ax = (state.ax & (~ state.M));
        state.ax = ((state.g | state.ax));
        state.ax = ((state.ar ^ state.ax));
        
        state.ax = (state.o & (~ state.ax));
        state.ar = ((state.E | state.be));
        state.ar = ((state.M & state.ar));
        state.ar = ((state.bN ^ state.ar));
        state.aQ = ((state.ar ^ state.aQ));
        
        state.aA = ((state.aQ ^ state.aA));
        // D is XORed with the finished aA and immediately read by aA = T ^ D and by aR. Every
        // later line sees the new D, not the old one.
        state.D = ((state.aA ^ state.D));
        state.aA = ((state.T ^ state.D));
        state.aR = ((state.D | state.aR));
        state.aR = ((state.av ^ state.aR));
        
        // av and aR split aR's bits by br: av keeps the bits of aR outside br, and aR is
        // reassigned to the bits of br outside aR. With aR = 1100 and br = 1010, av is 0100 and
        // the new aR is 0010.
        state.av = (state.aR & (~ state.br));
        state.aR = (state.br & (~ state.aR));
        state.bj = (state.bj & (~ state.D));
        state.bj = ((state.bg ^ state.bj));
        state.av = ((state.bj ^ state.av));
        
        state.I = ((state.av ^ state.I));
        state.aR = ((state.bj ^ state.aR));
        state.bT = ((state.aR ^ state.bT));
        state.bP = (state.bP & (~ state.D));
        state.bP = ((state.aH ^ state.bP));
        
        state.aH = (state.bP & (~ state.br));
        state.bP = (state.br & (~ state.bP));
        state.aR = (state.T & (~ state.D));
        // bj and av both receive aR & ~L here, after their previous contents were consumed just
        // above.
        state.bj = (state.aR & (~ state.L));
        state.av = (state.aR & (~ state.L));
        
        // bg = T & D and aQ = D & ~bg, so aQ equals D & ~T, and bN = (D | T) & ~D reduces to T &
        // ~D. For example, T = 1100 and D = 1010 give bg = 1000, aQ = 0010 and bN = 0100.
        state.bg = ((state.T & state.D));
        state.aQ = (state.D & (~ state.bg));
        state.ar = ((state.L | state.aQ));
        state.bN = ((state.D | state.T));
        state.bN = (state.bN & (~ state.D));
        
        state.bd = ((state.D | state.bd));
        state.bd = ((state.bq ^ state.bd));
        state.aH = ((state.bd ^ state.aH));
        // ak was read throughout the lines above with its entry value and is updated here. It is
        // not read again in this method, so every earlier use must stay before this line.
        state.ak = ((state.aH ^ state.ak));
        state.bP = ((state.bd ^ state.bP));
        
        state.aa = ((state.bP ^ state.aa));
        state.bP = (state.D & (~ state.T));
        state.bs = ((state.E ^ state.bs));
        state.aq = ((state.bs ^ state.aq));
        state.aq = (state.aq & (~ state.M));
        
        state.aq = ((state.bW ^ state.aq));
        state.aq = ((state.U & state.aq));
        state.aq = ((state.bL ^ state.aq));
        // aj is XORed here and then split against F, p and x into many masks. Several of them,
        // such as p & aj and p & ~aj, are recomputed into different fields because each copy is
        // changed differently afterwards.
        state.aj = ((state.aq ^ state.aj));
        state.aq = ((state.F | state.aj));
        
        state.bL = (state.p & (~ state.aj));
        state.bW = (state.p & (~ state.aj));
        state.bs = ((state.p & state.aj));
        state.bs = (state.F & (~ state.bs));
        state.bD = ((state.aj ^ state.bD));
        
        // bd = aj & ~x, aH = p & bd and bq = aj & ~bd, which equals aj & x. With aj = 1110, x =
        // 0110 and p = 1011, bd is 1000, aH is 1000 and bq is 0110.
        state.bd = (state.aj & (~ state.x));
        state.aH = ((state.p & state.bd));
        state.bq = (state.aj & (~ state.bd));
        state.bk = (state.F & (~ state.bq));
        state.aO = (state.p & (~ state.bd));
        
        state.aO = ((state.bd ^ state.aO));
        state.ap = ((state.aj & state.x));
        state.aJ = ((state.ap ^ state.p));
        state.aq = ((state.aJ ^ state.aq));
        state.aJ = ((state.aJ & state.F));
        
        state.ce = ((state.p & state.aj));
        state.cg = (state.p & (~ state.aj));
        state.cg = ((state.cg & state.F));
        state.cg = ((state.bK ^ state.cg));
        // h masks cg and several later terms (aT, bJ, bm, aq, bs), and N is then applied to the
        // combined results with OR or AND-NOT. At bits where h is 0, those h-gated terms are 0.
        state.cg = (state.h & (~ state.cg));
        
        state.bK = (state.p & (~ state.aj));
        state.bK = ((state.bd ^ state.bK));
        state.bd = ((state.p & state.aj));
        state.bd = ((state.ap ^ state.bd));
        state.bm = ((state.bd & state.F));
        
        state.aT = (state.bd & (~ state.F));
        state.aT = ((state.bd ^ state.aT));
        state.aT = ((state.h & state.aT));
        state.aT = ((state.N | state.aT));
        state.bd = ((state.p & state.aj));
        
        state.bJ = (state.p & (~ state.aj));
        state.bJ = ((state.ap ^ state.bJ));
        state.bJ = ((state.bJ & state.F));
        state.bJ = ((state.bD ^ state.bJ));
        state.bJ = ((state.h & state.bJ));
        
        state.bD = ((state.x ^ state.aj));
        state.bd = ((state.bD ^ state.bd));
        state.bd = (state.bd & (~ state.F));
        state.bd = ((state.bK ^ state.bd));
        state.ap = (state.p & (~ state.bD));
        
        state.ap = ((state.ap & state.F));
        state.bL = ((state.bD ^ state.bL));
        state.bm = ((state.bL ^ state.bm));
        state.bm = ((state.h & state.bm));
        state.bm = ((state.aq ^ state.bm));
        
        state.aJ = ((state.bD ^ state.aJ));
        state.bG = ((state.aJ ^ state.bG));
        state.aJ = (state.aj & (~ state.bg));
        state.bD = (state.x & (~ state.aj));
        state.aq = (state.F & (~ state.bD));
        
        state.aq = ((state.bK ^ state.aq));
        state.aq = ((state.h & state.aq));
        state.bW = ((state.bD ^ state.bW));
        state.bK = (state.F & (~ state.bW));
        state.bK = ((state.bq ^ state.bK));
        
        state.aq = ((state.bK ^ state.aq));
        state.aq = (state.aq & (~ state.N));
        state.aq = ((state.bm ^ state.aq));
        // Y is updated here and read much later together with A and e. The value it receives
        // depends on N through the AND-NOT just above.
        state.Y = ((state.aq ^ state.Y));
        state.bW = (state.F & (~ state.bW));
        
        state.bW = ((state.aO ^ state.bW));
        state.cg = ((state.bW ^ state.cg));
        state.bW = ((state.bD | state.aj));
        state.ce = ((state.bW ^ state.ce));
        state.bs = ((state.ce ^ state.bs));
        
        state.bs = ((state.h & state.bs));
        state.bs = ((state.bk ^ state.bs));
        state.bs = ((state.bs | state.N));
        state.bs = ((state.bG ^ state.bs));
        // bs also absorbs C, which is read but not written in this method. The final bs is read
        // later against g and ai.
        state.bs = ((state.bs ^ state.C));
        
        state.aH = ((state.bW ^ state.aH));
        state.ap = ((state.aH ^ state.ap));
        state.bJ = ((state.ap ^ state.bJ));
        state.bJ = (state.bJ & (~ state.N));
        state.bJ = ((state.cg ^ state.bJ));
        
        // ac was read many times above with its entry value and changes here. The reads further
        // down, where ac is combined with a, see the new value.
        state.ac = ((state.bJ ^ state.ac));
        state.bJ = ((state.p & state.bD));
        state.bJ = ((state.bD ^ state.bJ));
        state.bJ = (state.h & (~ state.bJ));
        state.bJ = ((state.bd ^ state.bJ));
        
        state.aT = ((state.bJ ^ state.aT));
        // G is updated here and not read again until it is combined with q and a, so only this
        // updated value matters for those lines.
        state.G = ((state.aT ^ state.G));
        state.be = (state.be & (~ state.E));
        state.be = ((state.ai ^ state.be));
        state.be = ((state.be & state.M));
        
        state.be = ((state.g | state.be));
        state.be = ((state.at ^ state.be));
        state.ax = ((state.be ^ state.ax));
        // ad is updated, and W and aN are then narrowed by it with AND-NOT in opposite directions:
        // W keeps its bits outside ad, while aN becomes the bits of ad outside the old aN.
        state.ad = ((state.ax ^ state.ad));
        state.W = (state.W & (~ state.ad));
        
        state.aN = (state.ad & (~ state.aN));
        state.ax = ((state.E | state.ai));
        state.ax = (state.M & (~ state.ax));
        state.an = ((state.ax ^ state.an));
        state.an = ((state.o & state.an));
        
        state.an = ((state.ah ^ state.an));
        // Z is updated and immediately folded into bM. The long block below combines Z with f, B
        // and br and writes fields such as ah, an, cb, bW, bG, bJ and be, many of which are used
        // later together with J.
        state.Z = ((state.an ^ state.Z));
        state.bM = ((state.Z ^ state.bM));
        state.an = ((state.f | state.Z));
        state.ah = ((state.B | state.an));
        
        state.ah = ((state.br | state.ah));
        state.an = ((state.B | state.an));
        // ax = Z & ~f here, and be, at and bJ are derived from it. ax is reassigned to f & ~Z
        // further on, after every read of this first meaning: for example, Z = 1100 and f = 1010
        // give 0100 now and 0010 later.
        state.ax = (state.Z & (~ state.f));
        state.be = (state.ax & (~ state.B));
        state.at = (state.ax & (~ state.br));
        
        state.aT = ((state.ax ^ state.B));
        state.aT = ((state.aT ^ state.br));
        state.bJ = (state.Z & (~ state.ax));
        state.bd = ((state.br | state.bJ));
        state.bd = ((state.Z ^ state.bd));
        
        state.bD = ((state.bJ ^ state.B));
        state.bD = (state.bD & (~ state.br));
        state.bD = ((state.cb ^ state.bD));
        state.an = ((state.bJ ^ state.an));
        state.an = (state.an & (~ state.br));
        
        state.an = ((state.Z ^ state.an));
        state.bJ = (state.ax & (~ state.B));
        state.cb = ((state.B | state.ax));
        state.ay = ((state.cb ^ state.ay));
        state.cb = (state.Z & (~ state.B));
        
        // cg is rebuilt several times from Z, f, B and ax, and each version is read before the
        // next replaces it. For example, this version, Z & f, is read only by aH.
        state.cg = ((state.Z & state.f));
        state.ap = ((state.f ^ state.Z));
        state.aH = (state.ap & (~ state.B));
        state.aH = ((state.cg ^ state.aH));
        state.cf = ((state.aH ^ state.cf));
        
        state.aH = (state.ap & (~ state.B));
        state.aH = ((state.ax ^ state.aH));
        state.cb = ((state.ap ^ state.cb));
        state.cb = ((state.br | state.cb));
        state.ax = (state.f & (~ state.Z));
        
        state.cg = ((state.B | state.ax));
        state.cg = ((state.ap ^ state.cg));
        state.cb = ((state.cg ^ state.cb));
        state.cg = ((state.B | state.ax));
        state.cg = ((state.f ^ state.cg));
        
        state.bW = ((state.br | state.cg));
        state.at = ((state.cg ^ state.at));
        state.cg = ((state.ax | state.Z));
        state.bG = (state.cg & (~ state.B));
        state.bA = ((state.bG ^ state.bA));
        
        state.ah = ((state.bG ^ state.ah));
        state.bG = (state.cg & (~ state.B));
        state.bG = ((state.Z ^ state.bG));
        state.bW = ((state.bG ^ state.bW));
        state.bG = (state.cg & (~ state.B));
        
        state.bG = ((state.ap ^ state.bG));
        state.bG = ((state.br | state.bG));
        state.bJ = ((state.cg ^ state.bJ));
        state.bG = ((state.bJ ^ state.bG));
        state.bJ = (state.ax & (~ state.B));
        
        state.bJ = ((state.ap ^ state.bJ));
        state.bJ = ((state.br | state.bJ));
        state.bJ = ((state.bM ^ state.bJ));
        state.be = ((state.ax ^ state.be));
        state.be = ((state.be ^ state.br));
        
        // A part built from m, e, bi, bQ, K and C starts here. b, z, r and H are read with their
        // entry values only in its first lines and are rewritten after that.
        state.b = (state.r & (~ state.b));
        state.z = (state.b & (~ state.z));
        state.z = (state.H & (~ state.z));
        state.aC = ((state.z ^ state.aC));
        state.aC = ((state.aC | state.al));
        
        state.aC = ((state.aZ ^ state.aC));
        // m is XORed here and again further down. The lines in between read this first new value,
        // and the lines that combine m with e read the second.
        state.m = ((state.aC ^ state.m));
        state.aC = (state.m & (~ state.aX));
        state.aC = (state.aC & (~ state.K));
        state.aZ = ((state.m & state.e));
        
        state.aZ = ((state.u ^ state.aZ));
        state.z = ((state.e ^ state.m));
        // H holds bi ^ (m & ~bi) = m | bi before K is ORed in. For example, m = 1100 and bi = 0110
        // give 1000 and then 1110.
        state.H = (state.m & (~ state.bi));
        state.H = ((state.bi ^ state.H));
        state.H = ((state.H | state.K));
        
        state.b = ((state.m & state.e));
        state.b = ((state.as ^ state.b));
        state.as = (state.m & (~ state.bQ));
        state.as = ((state.bi ^ state.as));
        state.r = ((state.as | state.K));
        
        state.r = ((state.z ^ state.r));
        state.as = ((state.as | state.K));
        state.as = ((state.b ^ state.as));
        state.as = ((state.C | state.as));
        state.b = (state.m & (~ state.u));
        
        state.b = ((state.aU ^ state.b));
        state.H = ((state.b ^ state.H));
        state.ba = ((state.m & state.ba));
        state.ba = ((state.K | state.ba));
        state.b = (state.m & (~ state.e));
        
        state.b = ((state.bQ ^ state.b));
        state.ba = ((state.b ^ state.ba));
        state.as = ((state.ba ^ state.as));
        state.bz = (state.m & (~ state.bz));
        state.bz = ((state.aX ^ state.bz));
        
        state.aC = ((state.bz ^ state.aC));
        state.bz = (state.m & (~ state.bQ));
        state.bz = (state.bz & (~ state.K));
        state.bz = ((state.aZ ^ state.bz));
        state.bz = (state.bz & (~ state.C));
        
        state.bz = ((state.r ^ state.bz));
        state.bQ = ((state.m & state.bQ));
        state.bQ = ((state.bi ^ state.bQ));
        state.az = ((state.bQ ^ state.az));
        state.az = ((state.C | state.az));
        
        state.az = ((state.H ^ state.az));
        state.H = (state.ag & (~ state.az));
        state.H = ((state.as ^ state.H));
        // al is updated and then combined with F, N and ad into many masks. H is used here as
        // scratch for F & ~al and is reassigned several times, so its value when this block ends
        // comes from its last assignment.
        state.al = ((state.H ^ state.al));
        state.H = (state.F & (~ state.al));
        
        state.bi = (state.N & (~ state.H));
        state.r = ((state.H ^ state.N));
        state.r = (state.r & (~ state.ad));
        state.aZ = ((state.N & state.H));
        state.aZ = (state.aZ & (~ state.ad));
        
        state.aZ = ((state.H ^ state.aZ));
        state.aX = (state.F & (~ state.H));
        state.ba = (state.N & (~ state.aX));
        state.ba = ((state.aX ^ state.ba));
        state.aX = (state.N & (~ state.aX));
        
        state.aX = ((state.ad | state.aX));
        state.b = (state.N & (~ state.H));
        // z, bM, ap and bi are all built from aU = al ^ F. aU is itself rewritten at the end of
        // this group, after those readers.
        state.aU = ((state.al ^ state.F));
        state.z = ((state.N & state.aU));
        state.z = ((state.H ^ state.z));
        
        state.bM = ((state.N & state.aU));
        state.ap = ((state.aU ^ state.N));
        state.ap = (state.ap & (~ state.ad));
        state.bi = ((state.aU ^ state.bi));
        state.aX = ((state.bi ^ state.aX));
        
        state.aU = (state.N & (~ state.aU));
        state.aU = ((state.H ^ state.aU));
        state.W = ((state.aU ^ state.W));
        // W is reduced to V & ~W, so it becomes 0 at every bit where V is 0. It is XORed with r
        // further down and later replaced by ai & ~E.
        state.W = (state.V & (~ state.W));
        state.aU = ((state.al & state.F));
        
        state.aU = ((state.N & state.aU));
        state.aU = ((state.F ^ state.aU));
        state.aU = ((state.ad | state.aU));
        state.H = (state.N & (~ state.al));
        state.aU = ((state.H ^ state.aU));
        
        state.bu = (state.al & (~ state.bu));
        state.bu = ((state.am ^ state.bu));
        state.m = ((state.bu ^ state.m));
        state.ci = (state.ci & (~ state.al));
        state.ci = ((state.aI ^ state.ci));
        
        // E gets its second update of the call here. The reads that follow, such as E | ai and ai
        // & ~E, use this value.
        state.E = ((state.ci ^ state.E));
        state.ci = ((state.al | state.F));
        state.bo = ((state.ci ^ state.bo));
        state.bu = (state.ad & (~ state.bo));
        state.bu = ((state.ba ^ state.bu));
        
        state.bu = (state.V & (~ state.bu));
        state.bo = ((state.ad | state.bo));
        state.am = (state.ad & (~ state.ci));
        state.am = ((state.bi ^ state.am));
        state.am = ((state.V & state.am));
        
        state.bi = ((state.N & state.al));
        state.bh = (state.al & (~ state.bh));
        state.bh = ((state.aI ^ state.bh));
        state.A = ((state.bh ^ state.A));
        state.bh = ((state.Y & state.A));
        
        state.aI = ((state.I ^ state.A));
        state.H = ((state.I & state.A));
        state.cg = (state.I & (~ state.A));
        state.bk = ((state.A | state.cg));
        state.ce = (state.A & (~ state.I));
        
        state.aO = ((state.A | state.I));
        state.aq = (state.N & (~ state.al));
        state.aq = ((state.al ^ state.aq));
        state.bm = (state.aq & (~ state.ad));
        state.cc = ((state.al & state.cc));
        
        state.cc = ((state.s ^ state.cc));
        // O is changed only by this XOR of cc, which was built from al and s.
        state.O = ((state.cc ^ state.O));
        state.bt = ((state.al ^ state.bt));
        state.aN = ((state.bt ^ state.aN));
        state.ap = ((state.bt ^ state.ap));
        
        state.ap = ((state.V & state.ap));
        state.ap = ((state.aN ^ state.ap));
        state.aN = (state.al & (~ state.F));
        state.bM = ((state.aN ^ state.bM));
        state.r = ((state.bM ^ state.r));
        
        state.W = ((state.r ^ state.W));
        state.bv = ((state.aN ^ state.bv));
        state.bv = (state.bv & (~ state.ad));
        state.bv = ((state.z ^ state.bv));
        state.bv = ((state.V & state.bv));
        
        state.bv = ((state.aZ ^ state.bv));
        state.bv = ((state.aL | state.bv));
        state.bi = ((state.aN ^ state.bi));
        state.bi = (state.V & (~ state.bi));
        state.bi = ((state.aX ^ state.bi));
        
        state.bv = ((state.bi ^ state.bv));
        // i is changed only by this XOR with bv and is read later just once, inside the mask for
        // bI next to the update of a.
        state.i = ((state.bv ^ state.i));
        state.bv = ((state.N & state.aN));
        state.bv = ((state.aN ^ state.bv));
        state.bv = (state.bv & (~ state.ad));
        
        state.bv = ((state.ci ^ state.bv));
        state.bu = ((state.bv ^ state.bu));
        state.bu = (state.bu & (~ state.aL));
        state.bu = ((state.W ^ state.bu));
        // bu also absorbs ag without ag being changed here. ag is rewritten only next to the
        // update of J.
        state.bu = ((state.bu ^ state.ag));
        
        state.b = ((state.aN ^ state.b));
        state.bm = ((state.b ^ state.bm));
        state.am = ((state.bm ^ state.am));
        state.aN = ((state.F | state.aN));
        state.bm = ((state.aN ^ state.N));
        
        state.bm = (state.bm & (~ state.ad));
        state.bm = ((state.aq ^ state.bm));
        state.bm = (state.V & (~ state.bm));
        state.bm = ((state.aU ^ state.bm));
        state.bm = ((state.aL | state.bm));
        
        state.bm = ((state.ap ^ state.bm));
        // ai changes here. All earlier reads of ai used its entry value, and the masks that follow
        // (E | ai, ai & ~E, ai & ~bs) use the new one, with E already at its second value.
        state.ai = ((state.bm ^ state.ai));
        state.bm = ((state.E | state.ai));
        state.bm = ((state.ai ^ state.bm));
        state.ap = (state.ai & (~ state.E));
        
        state.aU = (state.ai & (~ state.bs));
        state.aq = (state.ai & (~ state.E));
        state.b = ((state.E | state.ai));
        state.W = (state.ai & (~ state.E));
        state.aN = ((state.N & state.aN));
        
        state.aN = ((state.ci ^ state.aN));
        state.bo = ((state.aN ^ state.bo));
        state.bo = ((state.V & state.bo));
        state.aN = ((state.ad | state.aN));
        state.aN = ((state.ba ^ state.aN));
        
        state.bo = ((state.aN ^ state.bo));
        state.bo = (state.bo & (~ state.aL));
        state.bo = ((state.am ^ state.bo));
        // k is updated here and is read afterwards by many of the masks built from c, bb and I.
        state.k = ((state.bo ^ state.k));
        state.az = (state.az & (~ state.ag));
        
        state.az = ((state.as ^ state.az));
        // ab is updated, and the following lines split it against D, T, L, bg, bP, aA and aQ. L
        // and h decide, by AND-NOT and OR, which of these terms reach c.
        state.ab = ((state.az ^ state.ab));
        state.az = ((state.D ^ state.ab));
        state.az = (state.az & (~ state.L));
        state.as = ((state.ab & state.bg));
        
        state.as = (state.as & (~ state.L));
        state.bo = ((state.ab & state.bP));
        state.bo = ((state.aA ^ state.bo));
        state.bo = (state.bo & (~ state.L));
        state.am = ((state.ab & state.aA));
        
        state.am = ((state.aA ^ state.am));
        state.aN = (state.ab & (~ state.D));
        state.aN = ((state.aN & state.L));
        state.ba = (state.ab & (~ state.T));
        state.bj = ((state.ba ^ state.bj));
        
        state.bj = ((state.aj & state.bj));
        state.ba = (state.ab & (~ state.T));
        state.ba = ((state.aQ ^ state.ba));
        state.bo = ((state.ba ^ state.bo));
        state.bj = ((state.bo ^ state.bj));
        
        state.bj = ((state.bj | state.h));
        state.bo = ((state.aR ^ state.ab));
        state.bo = ((state.bo ^ state.L));
        state.ba = (state.ab & (~ state.D));
        state.ba = ((state.D ^ state.ba));
        
        state.ci = (state.ba & (~ state.L));
        state.ci = ((state.aA ^ state.ci));
        state.ba = ((state.L | state.ba));
        state.ba = ((state.ab ^ state.ba));
        state.ba = ((state.aj & state.ba));
        
        state.ba = ((state.ci ^ state.ba));
        state.bj = ((state.ba ^ state.bj));
        // c is updated and at once compared with bT three times. bj, ba and bv all receive c & ~bT
        // first, and bv then becomes c ^ (c & ~bT), which is c & bT.
        state.c = ((state.bj ^ state.c));
        state.bj = (state.c & (~ state.bT));
        state.ba = (state.c & (~ state.bT));
        
        state.ci = ((state.cg & state.c));
        state.ci = ((state.k | state.ci));
        state.bv = (state.c & (~ state.bT));
        state.bv = ((state.c ^ state.bv));
        state.bi = (state.aI & (~ state.c));
        
        state.aX = (state.c & (~ state.ce));
        state.aX = (state.aX & (~ state.k));
        state.aZ = (state.ab & (~ state.D));
        state.aZ = ((state.bg ^ state.aZ));
        state.av = ((state.aZ ^ state.av));
        
        state.av = ((state.aj & state.av));
        state.aZ = ((state.ab & state.bg));
        state.aZ = ((state.aA ^ state.aZ));
        state.z = ((state.ab & state.T));
        state.aN = ((state.z ^ state.aN));
        
        state.aN = ((state.aj & state.aN));
        state.aN = ((state.as ^ state.aN));
        state.aN = ((state.h | state.aN));
        state.z = ((state.L | state.z));
        state.z = ((state.am ^ state.z));
        
        state.av = ((state.z ^ state.av));
        state.aR = ((state.ab & state.aR));
        state.aR = ((state.D ^ state.aR));
        state.ar = ((state.aR ^ state.ar));
        state.ar = (state.aj & (~ state.ar));
        
        state.bP = ((state.bP ^ state.ab));
        state.aR = (state.ab & (~ state.bg));
        state.aR = ((state.bN ^ state.aR));
        state.aR = (state.L & (~ state.aR));
        state.aR = ((state.aZ ^ state.aR));
        
        state.aJ = ((state.aR ^ state.aJ));
        state.aN = ((state.aJ ^ state.aN));
        // e is XORed with aN and then paired with m, A and Y. r, bM, bt and cc all receive Y & bN
        // at once, because each is afterwards changed on its own.
        state.e = ((state.aN ^ state.e));
        state.aN = ((state.m & state.e));
        state.aJ = ((state.e & state.A));
        
        state.aR = ((state.Y & state.aJ));
        state.bh = ((state.aJ ^ state.bh));
        state.bN = (state.e & (~ state.A));
        // z = e & ~bN, with bN = e & ~A, comes out as e & A. For example, e = 1100 and A = 1010
        // give bN = 0100 and z = 1000.
        state.z = (state.e & (~ state.bN));
        state.am = (state.Y & (~ state.z));
        
        state.as = (state.Y & (~ state.bN));
        state.r = ((state.Y & state.bN));
        state.bM = ((state.Y & state.bN));
        state.bt = ((state.Y & state.bN));
        state.bt = ((state.A ^ state.bt));
        
        state.aR = ((state.bN ^ state.aR));
        state.cc = ((state.Y & state.bN));
        state.bN = (state.Y & (~ state.bN));
        state.bN = ((state.A ^ state.bN));
        state.s = (state.Y & (~ state.e));
        
        state.s = ((state.e ^ state.s));
        state.bK = ((state.A ^ state.e));
        state.as = ((state.bK ^ state.as));
        state.bq = (state.Y & (~ state.bK));
        state.bq = ((state.aJ ^ state.bq));
        
        state.aJ = ((state.Y & state.bK));
        state.aJ = ((state.z ^ state.aJ));
        state.z = ((state.A | state.e));
        state.cc = ((state.z ^ state.cc));
        state.am = ((state.z ^ state.am));
        
        state.bL = (state.Y & (~ state.e));
        state.bL = ((state.bK ^ state.bL));
        state.aB = (state.Y & (~ state.e));
        state.aB = ((state.z ^ state.aB));
        state.z = (state.A & (~ state.e));
        
        state.bR = ((state.Y & state.z));
        state.bM = ((state.z ^ state.bM));
        state.bH = ((state.z | state.e));
        state.by = ((state.Y & state.bH));
        state.by = ((state.bK ^ state.by));
        
        state.bB = ((state.Y & state.bH));
        state.bB = ((state.A ^ state.bB));
        state.bY = (state.ab & (~ state.aQ));
        state.bY = ((state.aA ^ state.bY));
        state.bY = ((state.L | state.bY));
        
        state.bY = ((state.aZ ^ state.bY));
        state.ar = ((state.bY ^ state.ar));
        state.ar = (state.ar & (~ state.h));
        state.ar = ((state.av ^ state.ar));
        // q is updated and compared with G: ar = G ^ (q & ~G) is q | G, and bY = G ^ q. So q =
        // 1100 with G = 1010 gives ar = 1110, av = 0100, bY = 0110 and aZ = 1000.
        state.q = ((state.ar ^ state.q));
        
        state.ar = (state.q & (~ state.G));
        state.ar = ((state.G ^ state.ar));
        state.av = (state.q & (~ state.G));
        state.bY = ((state.G ^ state.q));
        state.aZ = ((state.q & state.G));
        
        state.aQ = (state.ab & (~ state.aQ));
        state.aQ = ((state.bg ^ state.aQ));
        state.az = ((state.aQ ^ state.az));
        state.aQ = (state.aj & (~ state.az));
        state.aQ = ((state.bo ^ state.aQ));
        
        state.az = ((state.aj & state.az));
        state.bo = ((state.T ^ state.ab));
        state.bo = (state.bo & (~ state.L));
        state.bo = ((state.bP ^ state.bo));
        state.az = ((state.bo ^ state.az));
        
        state.az = (state.az & (~ state.h));
        state.az = ((state.aQ ^ state.az));
        // w is updated and combined with ai and E, which by now are both at their new values for
        // this call. az is used as scratch and rewritten several times in the next lines.
        state.w = ((state.az ^ state.w));
        state.az = ((state.ai | state.w));
        state.W = ((state.az ^ state.W));
        
        state.aQ = (state.az & (~ state.ai));
        state.aQ = ((state.E | state.aQ));
        state.bo = ((state.w & state.ai));
        state.bP = ((state.E | state.bo));
        state.bP = ((state.az ^ state.bP));
        
        state.bg = ((state.E | state.bo));
        state.aA = (state.ai & (~ state.bo));
        state.bC = ((state.aA ^ state.E));
        state.aq = ((state.w ^ state.aq));
        state.aE = ((state.w ^ state.ai));
        
        state.aD = ((state.E | state.aE));
        state.aD = ((state.bo ^ state.aD));
        state.aY = (state.aE & (~ state.E));
        state.aY = ((state.az ^ state.aY));
        state.az = (state.w & (~ state.ai));
        
        state.bg = ((state.az ^ state.bg));
        state.ae = (state.az & (~ state.E));
        state.ae = ((state.ai ^ state.ae));
        state.bp = (state.az & (~ state.E));
        state.az = (state.az & (~ state.E));
        
        state.az = ((state.aE ^ state.az));
        // aK absorbs bQ, is ORed with C and mixed with aC, then read in the mask that produces X.
        // The same aK is read again by ag before being rebuilt from g | bs.
        state.aK = ((state.bQ ^ state.aK));
        state.aK = ((state.C | state.aK));
        state.aK = ((state.aC ^ state.aK));
        state.aC = (state.ag & (~ state.aK));
        
        state.aC = ((state.bz ^ state.aC));
        // X is updated, and the following lines combine it with bI, au, bU, bO, aw, bZ, n and bV
        // through OR or AND-NOT. bE then gates several of these, so where bE is 1 the terms ORed
        // with it are forced to 1.
        state.X = ((state.aC ^ state.X));
        state.bI = ((state.X | state.bI));
        state.bI = ((state.aV ^ state.bI));
        state.bI = ((state.bE | state.bI));
        
        state.au = ((state.X | state.au));
        state.au = ((state.bx ^ state.au));
        state.bU = ((state.X | state.bU));
        state.bU = ((state.ao ^ state.bU));
        state.bU = (state.bU & (~ state.bE));
        
        state.bO = (state.bO & (~ state.X));
        state.bO = ((state.aW ^ state.bO));
        state.aw = ((state.X | state.aw));
        state.aw = ((state.bc ^ state.aw));
        state.aw = ((state.bE | state.aw));
        
        state.aw = ((state.bO ^ state.aw));
        // o changes here; all its earlier reads used the entry value, and only aw and bO read the
        // new one.
        state.o = ((state.aw ^ state.o));
        state.aw = ((state.o | state.E));
        state.bO = (state.b & (~ state.o));
        state.bZ = ((state.X | state.bZ));
        
        state.bZ = ((state.ch ^ state.bZ));
        state.bI = ((state.bZ ^ state.bI));
        // a is updated, and the lines after it combine a with G, i, ac and E. Several of them
        // store the identical mask ac & ~a into different fields (bZ, ch, ao, bx, aV).
        state.a = ((state.bI ^ state.a));
        state.bI = (state.G & (~ state.a));
        state.bI = (state.i & (~ state.bI));
        
        state.bZ = (state.ac & (~ state.a));
        state.ch = (state.ac & (~ state.a));
        state.bc = ((state.ac & state.a));
        state.aW = ((state.ac & state.a));
        state.aW = (state.E & (~ state.aW));
        
        state.ao = (state.ac & (~ state.a));
        state.av = ((state.a & state.av));
        state.bY = (state.bY & (~ state.a));
        state.bx = (state.ac & (~ state.a));
        state.bx = ((state.bx & state.E));
        
        state.aV = (state.ac & (~ state.a));
        state.n = (state.n & (~ state.X));
        state.n = ((state.bX ^ state.n));
        state.n = ((state.bE | state.n));
        state.n = ((state.au ^ state.n));
        
        // K is changed only by this XOR. bb is then updated and read by most of the masks that
        // follow, together with ce, I, c, k and A.
        state.K = ((state.n ^ state.K));
        state.bV = (state.bV & (~ state.X));
        state.bV = ((state.bw ^ state.bV));
        state.bU = ((state.bV ^ state.bU));
        state.bb = ((state.bU ^ state.bb));
        
        // bU = bb & ce & ~c; with bb = 1110, ce = 0110 and c = 0011, this is 0100.
        state.bU = ((state.bb & state.ce));
        state.bU = (state.bU & (~ state.c));
        state.bV = ((state.ce ^ state.bb));
        state.bV = ((state.c | state.bV));
        state.bw = ((state.bb & state.I));
        
        state.bw = ((state.H ^ state.bw));
        state.H = (state.bw & (~ state.c));
        state.n = ((state.bb & state.bk));
        state.n = ((state.c | state.n));
        state.au = (state.bb & (~ state.aO));
        
        state.au = ((state.aI ^ state.au));
        state.bi = ((state.au ^ state.bi));
        state.bi = (state.bi & (~ state.k));
        state.bi = ((state.bU ^ state.bi));
        state.bU = (state.bb & (~ state.I));
        
        state.bU = ((state.aI ^ state.bU));
        state.n = ((state.bU ^ state.n));
        state.bU = ((state.bb & state.I));
        state.bU = ((state.I ^ state.bU));
        state.bU = ((state.c | state.bU));
        
        state.cg = ((state.bb & state.cg));
        state.bV = ((state.cg ^ state.bV));
        state.bV = ((state.bV | state.k));
        state.cg = ((state.bb & state.I));
        state.cg = ((state.ce ^ state.cg));
        
        state.cg = (state.cg & (~ state.c));
        state.cg = ((state.bw ^ state.cg));
        state.cg = (state.cg & (~ state.k));
        state.cg = ((state.n ^ state.cg));
        state.n = ((state.c | state.bb));
        
        state.n = ((state.k & state.n));
        state.bw = (state.bb & (~ state.aI));
        state.bw = ((state.I ^ state.bw));
        state.bX = ((state.c | state.bw));
        state.aC = (state.bb & (~ state.I));
        
        state.aC = ((state.c | state.aC));
        state.aC = ((state.bw ^ state.aC));
        state.aO = (state.bb & (~ state.aO));
        state.aO = ((state.ce ^ state.aO));
        state.bw = ((state.bb & state.ce));
        
        state.bw = ((state.A ^ state.bw));
        state.bw = ((state.c | state.bw));
        state.bw = ((state.au ^ state.bw));
        state.aX = ((state.bw ^ state.aX));
        state.bw = (state.bb & (~ state.A));
        
        state.bw = ((state.aI ^ state.bw));
        state.bU = ((state.bw ^ state.bU));
        state.n = ((state.bU ^ state.n));
        state.bU = ((state.k | state.bU));
        state.bU = ((state.aC ^ state.bU));
        
        state.H = ((state.bw ^ state.H));
        state.H = ((state.H | state.k));
        state.H = ((state.aO ^ state.H));
        state.aO = (state.bb & (~ state.ce));
        state.aO = ((state.I ^ state.aO));
        
        state.aO = (state.aO & (~ state.c));
        state.bV = ((state.aO ^ state.bV));
        state.bk = ((state.bb & state.bk));
        state.bk = ((state.ce ^ state.bk));
        state.bX = ((state.bk ^ state.bX));
        
        state.ci = ((state.bX ^ state.ci));
        // ag is read and replaced by aK & ~ag, then XORed into J. J's new value drives the masks
        // with t, B, af and d below.
        state.ag = (state.aK & (~ state.ag));
        state.ag = ((state.bz ^ state.ag));
        state.J = ((state.ag ^ state.J));
        state.cf = ((state.J | state.cf));
        
        state.cf = ((state.bD ^ state.cf));
        state.cf = ((state.cf & state.R));
        state.an = (state.an & (~ state.J));
        state.an = ((state.be ^ state.an));
        state.ax = ((state.J | state.ax));
        
        state.ax = ((state.aT ^ state.ax));
        state.aT = (state.t & (~ state.J));
        state.be = (state.t & (~ state.aT));
        state.bD = ((state.d | state.be));
        state.ag = ((state.B | state.be));
        
        state.be = ((state.B | state.be));
        state.be = ((state.af & state.be));
        state.bz = (state.aT & (~ state.B));
        state.bz = ((state.aT ^ state.bz));
        state.bz = ((state.af & state.bz));
        
        state.cb = (state.cb & (~ state.J));
        state.cb = ((state.bW ^ state.cb));
        state.cf = ((state.cb ^ state.cf));
        // g is updated from cf and then combined with bs and ai. bW = aa & ~(ai & ~g) keeps the
        // bits of aa except where ai is 1 and g is 0.
        state.g = ((state.cf ^ state.g));
        state.cf = ((state.g | state.bs));
        
        state.cf = ((state.bs ^ state.cf));
        state.cb = ((state.cf & state.ai));
        state.cf = ((state.cf & state.ai));
        state.bW = (state.ai & (~ state.g));
        state.bW = (state.aa & (~ state.bW));
        
        state.aK = ((state.g | state.bs));
        state.bX = (state.aK & (~ state.ai));
        state.aK = ((state.ai | state.aK));
        state.bk = ((state.J ^ state.B));
        state.bk = ((state.af & state.bk));
        
        state.ce = (state.J & (~ state.B));
        state.ce = ((state.t ^ state.ce));
        state.ce = (state.af & (~ state.ce));
        state.ce = ((state.t ^ state.ce));
        state.ce = ((state.d | state.ce));
        
        state.ce = ((state.bz ^ state.ce));
        state.ce = (state.ce & (~ state.l));
        state.bA = ((state.J | state.bA));
        state.bA = ((state.ah ^ state.bA));
        state.bA = (state.R & (~ state.bA));
        
        state.bA = ((state.an ^ state.bA));
        // bF is updated and used to gate bV, aX, bi, H and bv before each is XORed with another
        // field. AND-NOT clears their bits where bF is 1, and OR sets them there.
        state.bF = ((state.bA ^ state.bF));
        state.bV = (state.bV & (~ state.bF));
        state.bV = ((state.n ^ state.bV));
        // N and T (T for the second time in this call) absorb the results, and bE is updated just
        // after. H also absorbs R without R being written.
        state.N = ((state.bV ^ state.N));
        
        state.aX = (state.aX & (~ state.bF));
        state.aX = ((state.ci ^ state.aX));
        state.T = ((state.aX ^ state.T));
        state.aX = (state.c & (~ state.bF));
        state.bi = ((state.bF | state.bi));
        
        state.bi = ((state.cg ^ state.bi));
        state.bE = ((state.bi ^ state.bE));
        state.H = ((state.bF | state.H));
        state.H = ((state.bU ^ state.H));
        state.H = ((state.H ^ state.R));
        
        state.bv = (state.bv & (~ state.bF));
        state.ay = ((state.J | state.ay));
        state.ay = ((state.bd ^ state.ay));
        state.ay = ((state.ay & state.R));
        // bd is rebuilt as J ^ t, and cd, aP and the remaining masks then mix J, t, B, af and d.
        // Several fields here receive J & ~B or bi & ~B before being changed separately.
        state.bd = ((state.J ^ state.t));
        
        state.cd = ((state.bd ^ state.cd));
        state.bU = ((state.cd ^ state.af));
        state.cd = ((state.af | state.cd));
        state.bi = (state.J & (~ state.t));
        state.cg = ((state.bi ^ state.B));
        
        state.cg = ((state.cg ^ state.af));
        state.aP = ((state.bi ^ state.aP));
        state.be = ((state.aP ^ state.be));
        state.be = (state.be & (~ state.d));
        state.ci = (state.bi & (~ state.B));
        
        state.bV = (state.bi & (~ state.B));
        state.bV = ((state.aT ^ state.bV));
        state.ag = ((state.bi ^ state.ag));
        state.n = (state.af & (~ state.ag));
        state.n = ((state.bV ^ state.n));
        
        state.be = ((state.n ^ state.be));
        state.ag = ((state.af & state.ag));
        state.n = (state.J & (~ state.B));
        state.n = ((state.aT ^ state.n));
        state.bk = ((state.n ^ state.bk));
        
        state.bk = (state.bk & (~ state.d));
        state.n = (state.J & (~ state.B));
        state.n = (state.af & (~ state.n));
        state.bV = ((state.B | state.J));
        state.bV = ((state.aT ^ state.bV));
        
        // bA's final value is not read again in this call. Like the other fields last written
        // here, it stays in the shared state for the next reader.
        state.bA = ((state.bV | state.af));
    }
}
