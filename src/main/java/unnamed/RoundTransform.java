/*
 * Runs one fixed, branch-free pass of bitwise logic over the registers of the CipherState given to
 * the constructor, so every update lands in that shared object. The method reads many registers
 * before writing them and overwrites others as scratch. It folds selected results back with the
 * pattern regN = value ^ regN, so each call starts from the register values the previous call left
 * behind. Only AND, OR, XOR and NOT appear, with no shifts or arithmetic, so each bit position is
 * computed independently of every other bit position. Statement order carries the meaning: many
 * registers are read at one point and then reused for an unrelated value a few statements later.
 */
package unnamed;

/**
 * Holds no state of its own beyond the CipherState reference; all inputs and results of a pass
 * live in that object's register fields.
 */
final class RoundTransform implements Transform {

	/**
	 * Stored by reference and never copied, so two transforms built on the same CipherState act on
	 * the same registers. Any other code holding that object sees each register change as soon as
	 * the assignment runs.
	 */
	final CipherState state;
	
	/**
	 * Keeps the given object as is; a null argument is not rejected here and would only fail when
	 * transform first touches a register.
	 */
	RoundTransform(CipherState state) {
		this.state = state;
	}

	/**
	 * Nothing is returned; the result of a call is the set of register values it leaves in state.
	 * Calling it twice does not give the same state as calling it once, because many steps XOR
	 * into values left by the previous pass.
	 */
	@Override
	public void transform(byte[] input, byte[] output) {
        // The old reg02 is consumed here, before reg02 is overwritten a few statements below with
        // reg05 & reg07. Moving that assignment above this one would change reg01 and everything
        // derived from it.
        state.reg01 = state.reg02 ^ state.reg01;
        // The form x & (~y) keeps the bits of x where y is clear. For example, with reg03 = 1100
        // and reg01 = 1010 in the low four bits, the result is 0100.
        state.reg01 = state.reg03 & (~state.reg01);
        state.reg01 = state.reg04 ^ state.reg01;
        // reg05 is folded here, and every later read of reg05 in this pass sees the updated value.
        // That includes the masks built with reg07 and reg08 just below.
        state.reg05 = state.reg01 ^ state.reg05;
        // reg01 now stops being the chain accumulator and is reused for reg06 | reg05. This value
        // survives until it is XORed with reg16 much later, in the block driven by reg153.
        state.reg01 = state.reg06 | state.reg05;
        // reg04 takes its first scratch value here. It is read by the XORs into reg11 and reg16
        // before being replaced with reg08 & reg05.
        state.reg04 = state.reg07 | state.reg05;
        // This overwrite is legal only because the old reg02 was already consumed at the start of
        // the method. The new value reg05 & reg07 feeds reg09 and reg04 next.
        state.reg02 = state.reg05 & state.reg07;
        state.reg09 = state.reg08 & state.reg02;
        state.reg10 = state.reg07 ^ state.reg05;
        state.reg11 = state.reg08 & (~state.reg10);
        state.reg11 = state.reg04 ^ state.reg11;
        state.reg12 = state.reg08 & state.reg10;
        // reg10 ^ (reg08 & reg10) reduces to reg10 & ~reg08. For example, reg10 = 1100 and reg08 =
        // 1010 give 1100 ^ 1000 = 0100.
        state.reg12 = state.reg10 ^ state.reg12;
        state.reg13 = state.reg08 & (~state.reg10);
        state.reg14 = state.reg10 ^ state.reg08;
        state.reg15 = state.reg08 & (~state.reg05);
        state.reg16 = state.reg08 & state.reg05;
        state.reg16 = state.reg04 ^ state.reg16;
        // reg04 held reg07 | reg05 until its two reads just above. Only after those reads may it
        // be replaced with reg08 & reg05.
        state.reg04 = state.reg08 & state.reg05;
        state.reg04 = state.reg02 ^ state.reg04;
        state.reg02 = state.reg05 & state.reg06;
        state.reg17 = state.reg07 & (~state.reg05);
        state.reg18 = state.reg08 & (~state.reg17);
        state.reg19 = state.reg17 | state.reg05;
        state.reg20 = state.reg08 & state.reg19;
        state.reg20 = state.reg17 ^ state.reg20;
        // Folds reg19 into the value reg21 carried in from before the call. reg19 is then
        // immediately reused as reg08 & reg19, so this read must come first.
        state.reg21 = state.reg19 ^ state.reg21;
        state.reg19 = state.reg08 & state.reg19;
        state.reg19 = state.reg10 ^ state.reg19;
        state.reg17 = state.reg08 & (~state.reg17);
        // reg10 is reassigned only after all its reads as reg07 ^ reg05 above, which feed reg11,
        // reg12, reg13, reg14 and reg19.
        state.reg10 = state.reg08 & state.reg05;
        state.reg10 = state.reg07 ^ state.reg10;
        state.reg22 = state.reg08 & (~state.reg05);
        state.reg113 = state.reg05 & (~state.reg07);
        // reg05 & ~(reg05 & ~reg07) reduces to reg05 & reg07. That is the same value reg02 was
        // given above; here it is kept separately as reg114 and diverges afterwards.
        state.reg114 = state.reg05 & (~state.reg113);
        state.reg18 = state.reg114 ^ state.reg18;
        state.reg61 = state.reg114 ^ state.reg61;
        state.reg114 = state.reg08 & (~state.reg113);
        // reg113 ^ (reg08 & ~reg113) reduces to reg113 | reg08. For example, reg113 = 1100 and
        // reg08 = 1010 give 1100 ^ 0010 = 1110.
        state.reg114 = state.reg113 ^ state.reg114;
        state.reg22 = state.reg113 ^ state.reg22;
        state.reg115 = state.reg08 & (~state.reg113);
        state.reg115 = state.reg05 ^ state.reg115;
        state.reg116 = state.reg113 ^ state.reg08;
        // reg24 is read here with the value it had before the call. It is not refreshed until the
        // XOR with reg170 far below, and only reads after that refresh see the new reg24.
        state.reg23 = state.reg24 ^ state.reg23;
        state.reg25 = state.reg23 & state.reg26;
        state.reg25 = state.reg27 ^ state.reg25;
        // Like reg24 above, reg28 is read here with its pre-call value. Its own fold happens near
        // the end of the pass.
        state.reg25 = state.reg28 & (~state.reg25);
        state.reg25 = state.reg29 ^ state.reg25;
        // The chain ending in reg25 is folded into reg30, and reg30 is then folded into reg31.
        // Both updated values are read by the masks built from reg31 and reg62 further down.
        state.reg30 = state.reg25 ^ state.reg30;
        state.reg31 = state.reg30 ^ state.reg31;
        state.reg32 = state.reg23 ^ state.reg32;
        state.reg32 = state.reg28 & (~state.reg32);
        state.reg32 = state.reg33 ^ state.reg32;
        // Reads reg34 before reg34 is folded later in the pass. Reordering the two would feed this
        // chain the new reg34 instead of the previous one.
        state.reg32 = state.reg32 & (~state.reg34);
        state.reg35 = state.reg23 ^ state.reg35;
        state.reg36 = state.reg35 ^ state.reg36;
        state.reg32 = state.reg36 ^ state.reg32;
        // reg37 is updated here and then used as a gating mask many times, in steps of the form
        // reg37 & x or reg37 & ~x, in the blocks driven by reg123 and reg180.
        state.reg37 = state.reg32 ^ state.reg37;
        // reg39 is read here before it is refreshed with reg93 further down. Later blocks, from
        // the one driven by reg79 onward, use the refreshed reg39.
        state.reg38 = state.reg38 & (~state.reg39);
        state.reg40 = state.reg38 ^ state.reg40;
        state.reg41 = state.reg40 ^ state.reg41;
        state.reg41 = state.reg42 & (~state.reg41);
        state.reg41 = state.reg43 ^ state.reg41;
        // First of two folds into reg44 in this pass. Reads between here and the second fold, the
        // XOR with reg163, see this value; reads after it see the later one.
        state.reg44 = state.reg41 ^ state.reg44;
        // reg41 was a scratch accumulator up to the line above. It is now reused to hold reg45 ^
        // reg44, which is read again only when reg68 is built.
        state.reg41 = state.reg45 ^ state.reg44;
        state.reg46 = state.reg44 & (~state.reg46);
        state.reg47 = state.reg44 & state.reg47;
        state.reg47 = state.reg48 ^ state.reg47;
        state.reg47 = state.reg49 & (~state.reg47);
        // The old reg48 was consumed just above in the reg47 chain, so reg48 can be reused here as
        // a new accumulator.
        state.reg48 = state.reg44 & (~state.reg50);
        state.reg48 = state.reg51 ^ state.reg48;
        state.reg48 = state.reg49 & state.reg48;
        state.reg51 = state.reg44 & state.reg52;
        state.reg51 = state.reg53 ^ state.reg51;
        state.reg54 = state.reg44 & state.reg54;
        state.reg54 = state.reg49 & state.reg54;
        state.reg54 = state.reg46 ^ state.reg54;
        // reg55 is read here with its pre-call value. It is refreshed later by XOR with reg22, and
        // the OR masks in the reg44 and reg49 blocks at the end use that refreshed value.
        state.reg54 = state.reg55 | state.reg54;
        state.reg63 = state.reg44 & state.reg63;
        state.reg63 = state.reg56 ^ state.reg63;
        state.reg57 = state.reg44 & state.reg57;
        state.reg57 = state.reg49 & (~state.reg57);
        state.reg58 = state.reg44 & (~state.reg58);
        state.reg58 = state.reg45 ^ state.reg58;
        state.reg58 = state.reg49 & (~state.reg58);
        state.reg58 = state.reg63 ^ state.reg58;
        state.reg58 = state.reg55 | state.reg58;
        state.reg59 = state.reg44 & (~state.reg59);
        state.reg59 = state.reg60 ^ state.reg59;
        state.reg47 = state.reg59 ^ state.reg47;
        state.reg58 = state.reg47 ^ state.reg58;
        // reg62 is refreshed here. The next statements derive from it and reg31 the per-bit
        // combinations of the two that later steps select from.
        state.reg62 = state.reg58 ^ state.reg62;
        // reg02 still holds reg05 & reg06 from above, so this step keeps the bits of reg62 outside
        // that mask.
        state.reg02 = state.reg62 & (~state.reg02);
        // For each bit pair (reg31, reg62): reg58 is set only for (0,1), reg47 for any pair but
        // (0,0), reg60 only for (1,1), and reg63 only for (1,0). reg59, computed as reg47 &
        // ~reg31, equals reg58 bit for bit.
        state.reg58 = state.reg62 & (~state.reg31);
        state.reg47 = state.reg31 | state.reg62;
        state.reg59 = state.reg47 & (~state.reg31);
        state.reg60 = state.reg62 & state.reg31;
        state.reg63 = state.reg31 & (~state.reg62);
        state.reg97 = state.reg44 & state.reg97;
        state.reg97 = state.reg64 ^ state.reg97;
        state.reg48 = state.reg97 ^ state.reg48;
        state.reg48 = state.reg55 | state.reg48;
        state.reg65 = state.reg44 & (~state.reg65);
        state.reg65 = state.reg66 ^ state.reg65;
        state.reg65 = state.reg49 & state.reg65;
        state.reg65 = state.reg51 ^ state.reg65;
        state.reg48 = state.reg65 ^ state.reg48;
        state.reg67 = state.reg48 ^ state.reg67;
        // reg61 was set above as reg114 ^ reg61 with reg114 = reg05 & reg07. This step clears from
        // reg67 every bit set in that value.
        state.reg61 = state.reg67 & (~state.reg61);
        state.reg68 = state.reg44 & state.reg68;
        state.reg68 = state.reg69 ^ state.reg68;
        state.reg68 = state.reg49 & state.reg68;
        state.reg68 = state.reg41 ^ state.reg68;
        state.reg70 = state.reg44 & (~state.reg70);
        state.reg70 = state.reg71 ^ state.reg70;
        state.reg72 = state.reg44 & (~state.reg72);
        state.reg72 = state.reg73 ^ state.reg72;
        state.reg72 = state.reg49 & (~state.reg72);
        state.reg72 = state.reg70 ^ state.reg72;
        state.reg72 = state.reg72 & (~state.reg55);
        state.reg72 = state.reg68 ^ state.reg72;
        state.reg74 = state.reg72 ^ state.reg74;
        // reg72 is reused right after its value has been folded into reg74. Its new value, reg74 |
        // reg75, is read when reg72 is rebuilt in the reg79 block.
        state.reg72 = state.reg74 | state.reg75;
        // reg76 has not been written earlier in this pass, so this reads the value left from
        // before the call.
        state.reg76 = state.reg76 & (~state.reg44);
        state.reg76 = state.reg56 ^ state.reg76;
        state.reg57 = state.reg76 ^ state.reg57;
        state.reg54 = state.reg57 ^ state.reg54;
        state.reg78 = state.reg54 ^ state.reg78;
        state.reg77 = state.reg77 & (~state.reg38);
        state.reg77 = state.reg79 & (~state.reg77);
        state.reg77 = state.reg80 ^ state.reg77;
        state.reg107 = state.reg77 ^ state.reg107;
        // The refreshed reg81 drives the long block that follows. Nearly every step there masks
        // some register with reg81 or ~reg81.
        state.reg81 = state.reg107 ^ state.reg81;
        // reg107 was just consumed by the fold into reg81, so it is free for reuse as reg81 &
        // ~reg82.
        state.reg107 = state.reg81 & (~state.reg82);
        state.reg107 = state.reg83 ^ state.reg107;
        state.reg77 = state.reg107 & (~state.reg84);
        state.reg107 = state.reg84 | state.reg107;
        state.reg80 = state.reg85 ^ state.reg81;
        state.reg54 = state.reg80 & (~state.reg84);
        state.reg86 = state.reg80 ^ state.reg86;
        state.reg57 = state.reg87 ^ state.reg81;
        state.reg57 = state.reg57 & (~state.reg84);
        // reg76 was consumed by the XOR into reg57 above, so reusing it here is safe. This step
        // computes the same reg81 & reg03 that reg88 later recomputes, because each copy is then
        // changed differently.
        state.reg76 = state.reg81 & state.reg03;
        state.reg76 = state.reg83 ^ state.reg76;
        state.reg88 = state.reg88 | state.reg81;
        state.reg88 = state.reg89 ^ state.reg88;
        state.reg90 = state.reg81 | state.reg90;
        state.reg90 = state.reg91 ^ state.reg90;
        state.reg90 = state.reg92 | state.reg90;
        state.reg91 = state.reg93 ^ state.reg81;
        state.reg94 = state.reg91 ^ state.reg94;
        // The same reg81 & ~reg03 mask is built again further down into reg76 and reg80. The copy
        // here is altered right away by the XOR with reg85, so it cannot be shared.
        state.reg91 = state.reg81 & (~state.reg03);
        state.reg91 = state.reg85 ^ state.reg91;
        state.reg95 = state.reg95 | state.reg81;
        state.reg95 = state.reg96 ^ state.reg95;
        state.reg89 = state.reg98 | state.reg81;
        state.reg89 = state.reg92 | state.reg89;
        state.reg56 = state.reg81 & state.reg83;
        // reg68 is reused as a scratch value. Its earlier meaning, the chain ending in reg41, was
        // already folded into reg72 above.
        state.reg68 = state.reg56 & (~state.reg84);
        state.reg70 = state.reg81 & state.reg108;
        // reg108 ^ (reg81 & reg108) reduces to reg108 & ~reg81.
        state.reg70 = state.reg108 ^ state.reg70;
        state.reg54 = state.reg70 ^ state.reg54;
        state.reg70 = state.reg81 & (~state.reg99);
        state.reg70 = state.reg83 ^ state.reg70;
        state.reg77 = state.reg70 ^ state.reg77;
        state.reg77 = state.reg109 | state.reg77;
        state.reg110 = state.reg81 & state.reg110;
        state.reg110 = state.reg111 ^ state.reg110;
        // Reads reg100 before reg100 is itself reassigned as reg81 & ~reg100 lower down.
        state.reg70 = state.reg100 & (~state.reg81);
        state.reg70 = state.reg101 ^ state.reg70;
        state.reg70 = state.reg70 & (~state.reg92);
        state.reg70 = state.reg102 ^ state.reg70;
        state.reg70 = state.reg103 & (~state.reg70);
        state.reg70 = state.reg94 ^ state.reg70;
        // reg104 is refreshed here. From now on it serves as a mask for the chains in the reg79
        // and reg180 blocks.
        state.reg104 = state.reg70 ^ state.reg104;
        state.reg70 = state.reg81 & state.reg108;
        state.reg70 = state.reg70 & (~state.reg84);
        state.reg94 = state.reg81 & (~state.reg108);
        state.reg94 = state.reg83 ^ state.reg94;
        state.reg94 = state.reg94 & (~state.reg84);
        state.reg94 = state.reg91 ^ state.reg94;
        state.reg94 = state.reg94 & (~state.reg109);
        state.reg94 = state.reg76 ^ state.reg94;
        state.reg94 = state.reg105 | state.reg94;
        state.reg76 = state.reg81 & state.reg111;
        state.reg89 = state.reg76 ^ state.reg89;
        state.reg89 = state.reg103 & state.reg89;
        // The value here repeats the reg81 & ~reg03 mask built before. The earlier copy in reg91
        // was already altered, so the mask is recomputed instead of reused.
        state.reg76 = state.reg81 & (~state.reg03);
        state.reg76 = state.reg106 ^ state.reg76;
        state.reg91 = state.reg84 | state.reg76;
        state.reg70 = state.reg76 ^ state.reg70;
        state.reg112 = state.reg112 | state.reg81;
        state.reg112 = state.reg117 ^ state.reg112;
        state.reg112 = state.reg112 & (~state.reg92);
        state.reg112 = state.reg88 ^ state.reg112;
        // reg88 was consumed when it was folded into reg112 just above. Only after that may it
        // take the new value reg81 & reg03.
        state.reg88 = state.reg81 & state.reg03;
        state.reg88 = state.reg106 ^ state.reg88;
        state.reg57 = state.reg88 ^ state.reg57;
        state.reg57 = state.reg109 | state.reg57;
        state.reg57 = state.reg54 ^ state.reg57;
        state.reg57 = state.reg57 | state.reg105;
        state.reg54 = state.reg81 & state.reg85;
        state.reg54 = state.reg106 ^ state.reg54;
        state.reg118 = state.reg81 & state.reg118;
        state.reg118 = state.reg119 ^ state.reg118;
        state.reg90 = state.reg118 ^ state.reg90;
        state.reg118 = state.reg81 & (~state.reg106);
        state.reg118 = state.reg85 ^ state.reg118;
        state.reg120 = state.reg118 ^ state.reg120;
        state.reg68 = state.reg118 ^ state.reg68;
        state.reg68 = state.reg68 & (~state.reg109);
        state.reg93 = state.reg93 | state.reg81;
        state.reg93 = state.reg119 ^ state.reg93;
        state.reg93 = state.reg92 | state.reg93;
        state.reg93 = state.reg95 ^ state.reg93;
        state.reg93 = state.reg103 & state.reg93;
        state.reg93 = state.reg90 ^ state.reg93;
        // reg121 is refreshed from the reg93 chain. reg93 is then reused at once as reg81 &
        // reg108, so its chain value is no longer reachable.
        state.reg121 = state.reg93 ^ state.reg121;
        state.reg93 = state.reg81 & state.reg108;
        state.reg93 = state.reg99 ^ state.reg93;
        // reg99 was last read as an input before reg70 was built from reg81 & ~reg99, so it can be
        // reused here.
        state.reg99 = state.reg84 & (~state.reg93);
        state.reg99 = state.reg118 ^ state.reg99;
        state.reg99 = state.reg99 & (~state.reg109);
        state.reg99 = state.reg70 ^ state.reg99;
        state.reg99 = state.reg105 | state.reg99;
        state.reg93 = state.reg84 | state.reg93;
        state.reg93 = state.reg56 ^ state.reg93;
        state.reg93 = state.reg109 | state.reg93;
        state.reg93 = state.reg120 ^ state.reg93;
        state.reg93 = state.reg93 & (~state.reg105);
        state.reg120 = state.reg81 & (~state.reg82);
        state.reg120 = state.reg84 | state.reg120;
        state.reg120 = state.reg54 ^ state.reg120;
        state.reg77 = state.reg120 ^ state.reg77;
        state.reg94 = state.reg77 ^ state.reg94;
        // reg122 is refreshed here. reg94 then becomes reg122 ^ reg75 and is used in the masks
        // against reg07 just below.
        state.reg122 = state.reg94 ^ state.reg122;
        state.reg94 = state.reg122 ^ state.reg75;
        state.reg77 = state.reg94 & (~state.reg07);
        // reg120 and reg56 both get reg75 & ~reg122, but each copy is later XORed with a different
        // value.
        state.reg120 = state.reg75 & (~state.reg122);
        state.reg54 = state.reg120 & state.reg07;
        state.reg56 = state.reg75 & (~state.reg122);
        state.reg70 = state.reg75 & state.reg122;
        // reg122 ^ (reg75 & reg122) reduces to reg122 & ~reg75. For example, reg122 = 1100 and
        // reg75 = 1010 give 1100 ^ 1000 = 0100.
        state.reg70 = state.reg122 ^ state.reg70;
        state.reg77 = state.reg70 ^ state.reg77;
        state.reg77 = state.reg37 & (~state.reg77);
        state.reg100 = state.reg81 & (~state.reg100);
        state.reg100 = state.reg111 ^ state.reg100;
        state.reg100 = state.reg92 | state.reg100;
        state.reg100 = state.reg110 ^ state.reg100;
        state.reg100 = state.reg103 & (~state.reg100);
        state.reg100 = state.reg112 ^ state.reg100;
        // reg123 is refreshed from the reg100 chain. The block that follows combines it with the
        // masks built from reg05, reg07 and reg08 at the start of the method.
        state.reg123 = state.reg100 ^ state.reg123;
        state.reg04 = state.reg04 & state.reg123;
        state.reg04 = state.reg11 ^ state.reg04;
        state.reg04 = state.reg67 & (~state.reg04);
        state.reg17 = state.reg123 | state.reg17;
        state.reg17 = state.reg11 ^ state.reg17;
        state.reg61 = state.reg17 ^ state.reg61;
        state.reg15 = state.reg15 & (~state.reg123);
        state.reg15 = state.reg21 ^ state.reg15;
        state.reg15 = state.reg67 & state.reg15;
        state.reg17 = state.reg18 & state.reg123;
        state.reg17 = state.reg13 ^ state.reg17;
        state.reg04 = state.reg17 ^ state.reg04;
        state.reg04 = state.reg37 & (~state.reg04);
        state.reg04 = state.reg61 ^ state.reg04;
        // reg182 is refreshed here and read again only later, as a mask in the block driven by
        // reg24.
        state.reg182 = state.reg04 ^ state.reg182;
        state.reg04 = state.reg123 & state.reg21;
        state.reg04 = state.reg07 ^ state.reg04;
        state.reg116 = state.reg123 & (~state.reg116);
        state.reg116 = state.reg124 ^ state.reg116;
        state.reg116 = state.reg67 & (~state.reg116);
        state.reg113 = state.reg113 & state.reg123;
        state.reg113 = state.reg20 ^ state.reg113;
        state.reg113 = state.reg67 & (~state.reg113);
        state.reg113 = state.reg04 ^ state.reg113;
        state.reg04 = state.reg22 & state.reg123;
        state.reg04 = state.reg114 ^ state.reg04;
        state.reg04 = state.reg67 & state.reg04;
        state.reg114 = state.reg123 | state.reg07;
        state.reg114 = state.reg14 ^ state.reg114;
        state.reg20 = state.reg123 & (~state.reg14);
        state.reg20 = state.reg10 ^ state.reg20;
        state.reg20 = state.reg67 & state.reg20;
        state.reg20 = state.reg114 ^ state.reg20;
        state.reg115 = state.reg115 & (~state.reg123);
        state.reg115 = state.reg21 ^ state.reg115;
        state.reg18 = state.reg123 & (~state.reg18);
        state.reg18 = state.reg07 ^ state.reg18;
        state.reg116 = state.reg18 ^ state.reg116;
        state.reg116 = state.reg37 & (~state.reg116);
        state.reg116 = state.reg20 ^ state.reg116;
        // The XOR reads reg103 while reg103 still holds its incoming value. After the reg151 step
        // in the reg79 block, reg103 is overwritten and reused as scratch.
        state.reg116 = state.reg116 ^ state.reg103;
        state.reg16 = state.reg123 & (~state.reg16);
        state.reg16 = state.reg14 ^ state.reg16;
        state.reg15 = state.reg16 ^ state.reg15;
        state.reg09 = state.reg09 & state.reg123;
        state.reg09 = state.reg12 ^ state.reg09;
        state.reg04 = state.reg09 ^ state.reg04;
        state.reg04 = state.reg37 & (~state.reg04);
        state.reg04 = state.reg113 ^ state.reg04;
        // reg125 is refreshed from the reg04 chain. reg04 is reused as scratch afterwards.
        state.reg125 = state.reg04 ^ state.reg125;
        state.reg22 = state.reg22 & state.reg123;
        state.reg22 = state.reg19 ^ state.reg22;
        state.reg22 = state.reg67 & (~state.reg22);
        state.reg22 = state.reg115 ^ state.reg22;
        state.reg22 = state.reg37 & state.reg22;
        state.reg22 = state.reg15 ^ state.reg22;
        // reg55 takes its new value here, so the OR masks against reg55 in the reg44 and reg49
        // blocks use this value, not the pre-call value read at the top.
        state.reg55 = state.reg22 ^ state.reg55;
        state.reg96 = state.reg81 & (~state.reg96);
        state.reg96 = state.reg98 ^ state.reg96;
        state.reg96 = state.reg96 & (~state.reg92);
        state.reg98 = state.reg81 & (~state.reg108);
        state.reg98 = state.reg106 ^ state.reg98;
        state.reg98 = state.reg98 & state.reg84;
        state.reg98 = state.reg80 ^ state.reg98;
        state.reg80 = state.reg81 & (~state.reg03);
        state.reg80 = state.reg87 ^ state.reg80;
        state.reg91 = state.reg80 ^ state.reg91;
        state.reg68 = state.reg91 ^ state.reg68;
        state.reg93 = state.reg68 ^ state.reg93;
        // reg39 is refreshed only now. The earlier reg38 & ~reg39 step used the previous value,
        // while the later steps masked with reg39 use this one.
        state.reg39 = state.reg93 ^ state.reg39;
        state.reg87 = state.reg81 & state.reg87;
        state.reg87 = state.reg108 ^ state.reg87;
        state.reg87 = state.reg84 | state.reg87;
        state.reg87 = state.reg76 ^ state.reg87;
        state.reg87 = state.reg87 & (~state.reg109);
        state.reg87 = state.reg98 ^ state.reg87;
        state.reg99 = state.reg87 ^ state.reg99;
        // reg127 is refreshed here and then combined with reg128 and reg129 in the two statements
        // that follow.
        state.reg127 = state.reg99 ^ state.reg127;
        state.reg99 = state.reg127 | state.reg128;
        state.reg87 = state.reg129 & (~state.reg127);
        state.reg82 = state.reg81 & (~state.reg82);
        state.reg82 = state.reg126 ^ state.reg82;
        state.reg107 = state.reg82 ^ state.reg107;
        state.reg107 = state.reg109 | state.reg107;
        state.reg107 = state.reg86 ^ state.reg107;
        state.reg57 = state.reg107 ^ state.reg57;
        // reg130 is refreshed here. The block that follows builds many masks pairing reg130 with
        // reg62, reg60, reg63, reg31, reg05 and reg06.
        state.reg130 = state.reg57 ^ state.reg130;
        state.reg57 = state.reg130 & (~state.reg62);
        state.reg107 = state.reg130 & state.reg62;
        state.reg107 = state.reg31 ^ state.reg107;
        state.reg86 = state.reg130 & state.reg60;
        state.reg82 = state.reg130 & state.reg62;
        state.reg82 = state.reg47 ^ state.reg82;
        // reg126 gets reg05 & ~reg130. The same value is rebuilt as reg19 a few statements below,
        // because reg05 & ~(reg130 & reg05) reduces to it.
        state.reg126 = state.reg05 & (~state.reg130);
        state.reg98 = state.reg130 & (~state.reg06);
        state.reg76 = state.reg130 & state.reg63;
        state.reg76 = state.reg60 ^ state.reg76;
        state.reg93 = state.reg130 & (~state.reg62);
        state.reg93 = state.reg60 ^ state.reg93;
        state.reg68 = state.reg130 & (~state.reg31);
        state.reg68 = state.reg47 ^ state.reg68;
        state.reg91 = state.reg59 ^ state.reg130;
        state.reg80 = state.reg130 | state.reg05;
        // (reg130 | reg05) & ~reg05 reduces to reg130 & ~reg05. It is recomputed in two steps as
        // reg18 further down, where it is then masked with ~reg06.
        state.reg106 = state.reg80 & (~state.reg05);
        state.reg22 = state.reg06 | state.reg80;
        state.reg15 = state.reg80 & (~state.reg06);
        state.reg115 = state.reg130 & state.reg05;
        state.reg19 = state.reg05 & (~state.reg115);
        state.reg04 = state.reg19 & (~state.reg06);
        state.reg113 = state.reg06 | state.reg19;
        state.reg09 = state.reg47 ^ state.reg130;
        state.reg12 = state.reg130 & state.reg62;
        state.reg16 = state.reg130 ^ state.reg05;
        state.reg14 = state.reg130 & (~state.reg60);
        state.reg14 = state.reg62 ^ state.reg14;
        state.reg59 = state.reg130 & (~state.reg59);
        state.reg59 = state.reg31 ^ state.reg59;
        state.reg20 = state.reg130 & state.reg63;
        state.reg20 = state.reg62 ^ state.reg20;
        state.reg18 = state.reg130 & (~state.reg05);
        state.reg18 = state.reg18 & (~state.reg06);
        state.reg21 = state.reg130 & state.reg58;
        state.reg21 = state.reg60 ^ state.reg21;
        state.reg114 = state.reg130 & state.reg62;
        state.reg114 = state.reg60 ^ state.reg114;
        // reg60, the mask reg62 & reg31, was last read just above. It can now be reused for the
        // reg81 & ~reg108 chain that feeds reg131.
        state.reg60 = state.reg81 & (~state.reg108);
        state.reg60 = state.reg102 ^ state.reg60;
        state.reg96 = state.reg60 ^ state.reg96;
        state.reg89 = state.reg96 ^ state.reg89;
        // reg131 is refreshed here. The block that follows pairs it with reg62 and the reg130
        // masks, gated by reg132 and reg133.
        state.reg131 = state.reg89 ^ state.reg131;
        state.reg89 = state.reg131 & (~state.reg62);
        state.reg89 = state.reg107 ^ state.reg89;
        state.reg20 = state.reg20 & (~state.reg131);
        state.reg20 = state.reg09 ^ state.reg20;
        state.reg09 = state.reg86 & (~state.reg131);
        state.reg09 = state.reg31 ^ state.reg09;
        state.reg09 = state.reg09 & (~state.reg132);
        state.reg21 = state.reg21 & (~state.reg131);
        state.reg21 = state.reg12 ^ state.reg21;
        state.reg47 = state.reg47 | state.reg131;
        state.reg47 = state.reg82 ^ state.reg47;
        // x & ~reg132 clears bits wherever reg132 is set. The form reg132 | x, used nearby, sets
        // them instead, so both gates read the same control register in opposite senses.
        state.reg47 = state.reg47 & (~state.reg132);
        state.reg82 = state.reg114 & (~state.reg131);
        state.reg82 = state.reg63 ^ state.reg82;
        state.reg82 = state.reg82 & (~state.reg132);
        state.reg63 = state.reg58 & (~state.reg131);
        state.reg63 = state.reg114 ^ state.reg63;
        state.reg63 = state.reg63 & (~state.reg132);
        state.reg63 = state.reg21 ^ state.reg63;
        state.reg63 = state.reg133 & (~state.reg63);
        state.reg21 = state.reg131 & (~state.reg62);
        state.reg21 = state.reg58 ^ state.reg21;
        state.reg58 = state.reg76 & (~state.reg131);
        state.reg58 = state.reg59 ^ state.reg58;
        state.reg82 = state.reg58 ^ state.reg82;
        state.reg82 = state.reg133 & (~state.reg82);
        state.reg58 = state.reg78 & (~state.reg131);
        state.reg59 = state.reg131 | state.reg91;
        state.reg59 = state.reg59 & (~state.reg132);
        state.reg68 = state.reg68 | state.reg131;
        state.reg68 = state.reg93 ^ state.reg68;
        state.reg68 = state.reg132 | state.reg68;
        state.reg68 = state.reg89 ^ state.reg68;
        state.reg63 = state.reg68 ^ state.reg63;
        // reg134 is refreshed from the reg63 chain, and reg63 is reused right after as reg131 &
        // reg57.
        state.reg134 = state.reg63 ^ state.reg134;
        state.reg63 = state.reg131 & state.reg57;
        state.reg63 = state.reg63 & (~state.reg132);
        state.reg63 = state.reg21 ^ state.reg63;
        state.reg63 = state.reg133 & (~state.reg63);
        state.reg21 = state.reg14 & (~state.reg131);
        state.reg21 = state.reg107 ^ state.reg21;
        state.reg59 = state.reg21 ^ state.reg59;
        state.reg82 = state.reg59 ^ state.reg82;
        // reg135 is refreshed here. It is read later alongside reg34, reg109 and reg24, where
        // those masks are combined.
        state.reg135 = state.reg82 ^ state.reg135;
        state.reg86 = state.reg131 & (~state.reg86);
        state.reg86 = state.reg14 ^ state.reg86;
        state.reg09 = state.reg86 ^ state.reg09;
        state.reg91 = state.reg131 & (~state.reg91);
        state.reg91 = state.reg107 ^ state.reg91;
        state.reg47 = state.reg91 ^ state.reg47;
        state.reg47 = state.reg133 & (~state.reg47);
        state.reg47 = state.reg09 ^ state.reg47;
        // reg136 is refreshed here and later paired with reg52 and reg49 in the closing blocks.
        state.reg136 = state.reg47 ^ state.reg136;
        state.reg57 = state.reg131 & state.reg57;
        state.reg57 = state.reg76 ^ state.reg57;
        state.reg57 = state.reg132 | state.reg57;
        state.reg57 = state.reg20 ^ state.reg57;
        state.reg63 = state.reg57 ^ state.reg63;
        // reg137 is refreshed here. The next statements derive its per-bit combinations with
        // reg116 for use once reg166 is known.
        state.reg137 = state.reg63 ^ state.reg137;
        state.reg63 = state.reg116 | state.reg137;
        state.reg57 = state.reg116 ^ state.reg137;
        state.reg20 = state.reg116 & (~state.reg137);
        state.reg76 = state.reg20 | state.reg137;
        state.reg47 = state.reg137 & (~state.reg116);
        // reg137 & ~(reg137 & ~reg116) reduces to reg137 & reg116, the same value reg91 receives
        // on the next line.
        state.reg09 = state.reg137 & (~state.reg47);
        state.reg91 = state.reg137 & state.reg116;
        state.reg138 = state.reg38 ^ state.reg138;
        // The chain through reg138 and reg139 ends in reg142, which together with reg92 and reg143
        // drives the block up to the fold into reg153.
        state.reg139 = state.reg138 ^ state.reg139;
        state.reg139 = state.reg79 & (~state.reg139);
        state.reg139 = state.reg140 ^ state.reg139;
        state.reg141 = state.reg139 ^ state.reg141;
        state.reg142 = state.reg141 ^ state.reg142;
        state.reg141 = state.reg142 & (~state.reg92);
        // This line and the next compute the same reg141 & ~reg143. Afterwards reg139 goes on to
        // the reg141 ^ reg139 step, while reg141 is combined at once with reg140.
        state.reg139 = state.reg141 & (~state.reg143);
        state.reg141 = state.reg141 & (~state.reg143);
        state.reg140 = state.reg92 | state.reg142;
        state.reg138 = state.reg143 | state.reg140;
        // reg140 ^ (reg143 | reg140) reduces to reg143 & ~reg140.
        state.reg138 = state.reg140 ^ state.reg138;
        state.reg144 = state.reg138 ^ state.reg144;
        state.reg144 = state.reg145 | state.reg144;
        state.reg138 = state.reg140 & (~state.reg92);
        state.reg138 = state.reg143 | state.reg138;
        state.reg141 = state.reg140 ^ state.reg141;
        state.reg141 = state.reg103 & (~state.reg141);
        state.reg141 = state.reg92 ^ state.reg141;
        state.reg146 = state.reg141 ^ state.reg146;
        state.reg146 = state.reg147 | state.reg146;
        // reg141 was consumed in the fold into reg146, so it is reused as reg92 & ~reg142.
        state.reg141 = state.reg92 & (~state.reg142);
        state.reg148 = state.reg141 ^ state.reg148;
        state.reg148 = state.reg103 & state.reg148;
        state.reg144 = state.reg148 ^ state.reg144;
        state.reg144 = state.reg144 & (~state.reg147);
        state.reg148 = state.reg141 & (~state.reg143);
        state.reg148 = state.reg148 & (~state.reg103);
        state.reg148 = state.reg145 | state.reg148;
        state.reg141 = state.reg141 & (~state.reg143);
        state.reg141 = state.reg140 ^ state.reg141;
        state.reg149 = state.reg141 ^ state.reg149;
        state.reg149 = state.reg145 | state.reg149;
        // reg141 is reused again, now as reg142 ^ reg92. This is the value the reg143 refresh in
        // the reg79 block XORs in.
        state.reg141 = state.reg142 ^ state.reg92;
        state.reg38 = state.reg143 | state.reg141;
        state.reg38 = state.reg140 ^ state.reg38;
        state.reg107 = state.reg103 & (~state.reg38);
        state.reg139 = state.reg141 ^ state.reg139;
        state.reg139 = state.reg103 | state.reg139;
        state.reg86 = state.reg142 & state.reg92;
        state.reg150 = state.reg86 ^ state.reg150;
        state.reg150 = state.reg145 | state.reg150;
        state.reg14 = state.reg86 & (~state.reg143);
        state.reg14 = state.reg140 ^ state.reg14;
        state.reg14 = state.reg145 | state.reg14;
        state.reg82 = state.reg143 | state.reg86;
        // reg86 ^ (reg143 | reg86) reduces to reg143 & ~reg86.
        state.reg82 = state.reg86 ^ state.reg82;
        state.reg151 = state.reg82 ^ state.reg151;
        state.reg151 = state.reg145 | state.reg151;
        state.reg82 = state.reg86 & state.reg103;
        state.reg59 = state.reg143 | state.reg86;
        state.reg59 = state.reg141 ^ state.reg59;
        state.reg82 = state.reg59 ^ state.reg82;
        state.reg148 = state.reg82 ^ state.reg148;
        state.reg82 = state.reg92 & (~state.reg86);
        state.reg59 = state.reg143 | state.reg82;
        state.reg59 = state.reg103 & (~state.reg59);
        state.reg21 = state.reg143 | state.reg82;
        state.reg21 = state.reg140 ^ state.reg21;
        state.reg59 = state.reg21 ^ state.reg59;
        state.reg14 = state.reg59 ^ state.reg14;
        state.reg14 = state.reg14 & (~state.reg147);
        state.reg138 = state.reg82 ^ state.reg138;
        state.reg152 = state.reg138 ^ state.reg152;
        state.reg150 = state.reg152 ^ state.reg150;
        state.reg146 = state.reg150 ^ state.reg146;
        // reg153 is refreshed here. The block that follows combines it with the reg130 and reg05
        // masks and gates the results with reg62 and reg08.
        state.reg153 = state.reg146 ^ state.reg153;
        state.reg146 = state.reg106 ^ state.reg153;
        state.reg150 = state.reg06 | state.reg146;
        state.reg152 = state.reg146 & state.reg06;
        state.reg152 = state.reg146 ^ state.reg152;
        state.reg152 = state.reg62 & (~state.reg152);
        state.reg146 = state.reg153 & (~state.reg115);
        state.reg146 = state.reg80 ^ state.reg146;
        state.reg98 = state.reg146 ^ state.reg98;
        state.reg98 = state.reg62 & (~state.reg98);
        state.reg82 = state.reg153 & state.reg16;
        state.reg82 = state.reg80 ^ state.reg82;
        state.reg82 = state.reg06 | state.reg82;
        state.reg59 = state.reg153 & (~state.reg80);
        state.reg59 = state.reg126 ^ state.reg59;
        state.reg150 = state.reg59 ^ state.reg150;
        state.reg150 = state.reg62 & (~state.reg150);
        state.reg59 = state.reg153 & state.reg130;
        state.reg82 = state.reg59 ^ state.reg82;
        state.reg150 = state.reg82 ^ state.reg150;
        state.reg150 = state.reg08 & state.reg150;
        state.reg82 = state.reg153 & (~state.reg115);
        state.reg82 = state.reg126 ^ state.reg82;
        state.reg18 = state.reg82 ^ state.reg18;
        state.reg98 = state.reg18 ^ state.reg98;
        state.reg98 = state.reg08 & state.reg98;
        state.reg18 = state.reg153 & state.reg130;
        state.reg18 = state.reg05 ^ state.reg18;
        state.reg04 = state.reg18 ^ state.reg04;
        state.reg04 = state.reg62 & state.reg04;
        state.reg18 = state.reg153 & (~state.reg80);
        state.reg18 = state.reg106 ^ state.reg18;
        state.reg04 = state.reg18 ^ state.reg04;
        state.reg04 = state.reg08 & (~state.reg04);
        state.reg16 = state.reg153 & (~state.reg16);
        state.reg16 = state.reg115 ^ state.reg16;
        state.reg15 = state.reg16 ^ state.reg15;
        state.reg16 = state.reg153 & state.reg80;
        state.reg16 = state.reg19 ^ state.reg16;
        state.reg113 = state.reg16 ^ state.reg113;
        state.reg113 = state.reg62 & state.reg113;
        // reg01 still holds reg06 | reg05 from the start of the method. Here it is combined with
        // the reg153 mask in reg16.
        state.reg01 = state.reg16 ^ state.reg01;
        state.reg02 = state.reg01 ^ state.reg02;
        state.reg04 = state.reg02 ^ state.reg04;
        // Reads reg143 before its refresh in the reg79 block. Moving that refresh above this line
        // would change reg04.
        state.reg04 = state.reg04 ^ state.reg143;
        state.reg02 = state.reg153 & state.reg130;
        // reg130 ^ (reg153 & reg130) reduces to reg130 & ~reg153.
        state.reg02 = state.reg130 ^ state.reg02;
        state.reg02 = state.reg02 & state.reg06;
        state.reg02 = state.reg62 & (~state.reg02);
        state.reg02 = state.reg15 ^ state.reg02;
        state.reg15 = state.reg153 & (~state.reg80);
        // reg80 ^ (reg153 & ~reg80) reduces to reg80 | reg153.
        state.reg15 = state.reg80 ^ state.reg15;
        state.reg22 = state.reg15 ^ state.reg22;
        state.reg22 = state.reg62 & state.reg22;
        state.reg22 = state.reg08 & (~state.reg22);
        state.reg22 = state.reg02 ^ state.reg22;
        // reg34 is refreshed here, and the three statements below copy the same reg34 & ~reg135
        // into reg22, reg02 and reg15. The copies diverge later: reg22 is XORed with reg168, reg02
        // is masked with reg24, and reg15 is XORed with reg171.
        state.reg34 = state.reg22 ^ state.reg34;
        state.reg22 = state.reg34 & (~state.reg135);
        state.reg02 = state.reg34 & (~state.reg135);
        state.reg15 = state.reg34 & (~state.reg135);
        // (reg135 | reg34) ^ reg34 reduces to reg135 & ~reg34. For example, reg135 = 1100 and
        // reg34 = 1010 give 1110 ^ 1010 = 0100.
        state.reg80 = state.reg135 | state.reg34;
        state.reg80 = state.reg34 ^ state.reg80;
        state.reg01 = state.reg135 | state.reg34;
        state.reg16 = state.reg153 & (~state.reg130);
        state.reg16 = state.reg106 ^ state.reg16;
        state.reg106 = state.reg16 ^ state.reg06;
        state.reg113 = state.reg106 ^ state.reg113;
        state.reg98 = state.reg113 ^ state.reg98;
        // reg52 is refreshed here. The statements after it build the per-bit combinations of reg52
        // and reg136 used by the final reg49 block.
        state.reg52 = state.reg98 ^ state.reg52;
        state.reg98 = state.reg136 | state.reg52;
        state.reg113 = state.reg52 & state.reg136;
        state.reg106 = state.reg52 ^ state.reg136;
        state.reg19 = state.reg136 & (~state.reg52);
        state.reg115 = state.reg136 & (~state.reg19);
        state.reg18 = state.reg52 & (~state.reg136);
        state.reg82 = state.reg136 | state.reg18;
        state.reg16 = state.reg06 | state.reg16;
        state.reg16 = state.reg146 ^ state.reg16;
        state.reg152 = state.reg16 ^ state.reg152;
        state.reg150 = state.reg152 ^ state.reg150;
        // reg84 is refreshed from the reg150 chain. reg150 is then reused in the reg79 block.
        state.reg84 = state.reg150 ^ state.reg84;
        // These are the last reads of reg103 holding its incoming value. Any new step that needs
        // that value must stay above the reg151 step that overwrites reg103.
        state.reg138 = state.reg103 | state.reg138;
        state.reg138 = state.reg38 ^ state.reg138;
        state.reg138 = state.reg138 & (~state.reg145);
        state.reg86 = state.reg103 | state.reg86;
        state.reg151 = state.reg86 ^ state.reg151;
        state.reg151 = state.reg147 | state.reg151;
        state.reg151 = state.reg148 ^ state.reg151;
        // reg79 is refreshed here. Most statements up to the reg142 fold use it, alone or combined
        // with reg75, reg154 and reg74.
        state.reg79 = state.reg151 ^ state.reg79;
        state.reg151 = state.reg79 & (~state.reg75);
        state.reg148 = state.reg151 & (~state.reg154);
        state.reg148 = state.reg79 ^ state.reg148;
        state.reg86 = state.reg74 | state.reg148;
        state.reg86 = state.reg79 ^ state.reg86;
        state.reg86 = state.reg155 | state.reg86;
        // reg103 and reg38 both get reg151 & ~reg74. From here on, reg103 is only a scratch
        // register.
        state.reg103 = state.reg151 & (~state.reg74);
        state.reg38 = state.reg151 & (~state.reg74);
        state.reg156 = state.reg79 & (~state.reg156);
        state.reg156 = state.reg157 ^ state.reg156;
        state.reg157 = state.reg39 & state.reg156;
        state.reg150 = state.reg79 | state.reg158;
        state.reg150 = state.reg150 & (~state.reg39);
        state.reg150 = state.reg156 ^ state.reg150;
        state.reg156 = state.reg75 & (~state.reg79);
        state.reg152 = state.reg156 & (~state.reg154);
        state.reg16 = state.reg152 & (~state.reg74);
        state.reg152 = state.reg74 | state.reg152;
        state.reg159 = state.reg79 | state.reg159;
        state.reg159 = state.reg160 ^ state.reg159;
        state.reg157 = state.reg159 ^ state.reg157;
        state.reg159 = state.reg75 | state.reg79;
        state.reg146 = state.reg154 | state.reg159;
        state.reg126 = state.reg74 | state.reg159;
        // reg74 ^ (reg159 | reg74) reduces to reg74 & ~reg159 once its terms are compared bit by
        // bit, since (reg74 | reg159) ^ reg159 keeps only reg74 bits outside reg159.
        state.reg126 = state.reg159 ^ state.reg126;
        state.reg59 = state.reg159 & (~state.reg154);
        state.reg59 = state.reg75 ^ state.reg59;
        state.reg38 = state.reg59 ^ state.reg38;
        state.reg38 = state.reg155 | state.reg38;
        // This is the second of three copies of reg159 & ~reg154, with one more below as reg89.
        // Each copy is then XORed or ORed with a different value, so they cannot be merged.
        state.reg59 = state.reg159 & (~state.reg154);
        state.reg21 = state.reg159 & (~state.reg154);
        state.reg140 = state.reg159 & (~state.reg79);
        state.reg68 = state.reg154 | state.reg140;
        state.reg68 = state.reg151 ^ state.reg68;
        state.reg89 = state.reg159 & (~state.reg154);
        state.reg89 = state.reg74 | state.reg89;
        state.reg161 = state.reg79 & state.reg161;
        state.reg161 = state.reg39 & (~state.reg161);
        state.reg93 = state.reg75 & state.reg79;
        state.reg114 = state.reg93 & (~state.reg154);
        state.reg114 = state.reg79 ^ state.reg114;
        state.reg12 = state.reg74 | state.reg114;
        // Uses the reg114 just computed, after reg12 has taken its OR form. Swapping these two
        // statements would give reg12 the AND result instead.
        state.reg114 = state.reg114 & state.reg74;
        state.reg114 = state.reg79 ^ state.reg114;
        state.reg114 = state.reg155 | state.reg114;
        state.reg96 = state.reg79 & (~state.reg93);
        state.reg60 = state.reg154 | state.reg96;
        state.reg60 = state.reg159 ^ state.reg60;
        state.reg152 = state.reg60 ^ state.reg152;
        state.reg86 = state.reg152 ^ state.reg86;
        state.reg21 = state.reg96 ^ state.reg21;
        state.reg72 = state.reg21 ^ state.reg72;
        state.reg72 = state.reg72 & (~state.reg155);
        state.reg72 = state.reg126 ^ state.reg72;
        state.reg72 = state.reg104 & (~state.reg72);
        state.reg16 = state.reg93 ^ state.reg16;
        state.reg126 = state.reg93 & (~state.reg154);
        state.reg126 = state.reg156 ^ state.reg126;
        state.reg156 = state.reg154 | state.reg79;
        state.reg156 = state.reg159 ^ state.reg156;
        state.reg156 = state.reg74 & (~state.reg156);
        state.reg156 = state.reg79 ^ state.reg156;
        state.reg156 = state.reg156 & (~state.reg155);
        state.reg162 = state.reg162 & (~state.reg79);
        state.reg163 = state.reg79 & state.reg163;
        state.reg163 = state.reg164 ^ state.reg163;
        state.reg163 = state.reg39 & state.reg163;
        state.reg163 = state.reg165 ^ state.reg163;
        state.reg163 = state.reg74 | state.reg163;
        state.reg163 = state.reg157 ^ state.reg163;
        // Second fold into reg44 in this pass. The masks below, built with reg115 and reg18, and
        // the final reg49 block read this new value.
        state.reg44 = state.reg163 ^ state.reg44;
        state.reg163 = state.reg44 & (~state.reg115);
        state.reg163 = state.reg52 ^ state.reg163;
        state.reg163 = state.reg55 | state.reg163;
        state.reg157 = state.reg44 & (~state.reg18);
        state.reg165 = state.reg75 ^ state.reg79;
        state.reg164 = state.reg165 & (~state.reg154);
        state.reg164 = state.reg93 ^ state.reg164;
        state.reg12 = state.reg164 ^ state.reg12;
        state.reg114 = state.reg12 ^ state.reg114;
        state.reg146 = state.reg165 ^ state.reg146;
        state.reg89 = state.reg146 ^ state.reg89;
        state.reg38 = state.reg89 ^ state.reg38;
        state.reg72 = state.reg38 ^ state.reg72;
        // reg166 is refreshed here. It is then combined with each of the reg116 and reg137 masks
        // built above.
        state.reg166 = state.reg72 ^ state.reg166;
        state.reg72 = state.reg166 & state.reg116;
        // reg116 ^ (reg166 & reg116) reduces to reg116 & ~reg166. The same form appears below for
        // reg57 with reg166.
        state.reg72 = state.reg116 ^ state.reg72;
        state.reg38 = state.reg63 ^ state.reg166;
        state.reg89 = state.reg166 & state.reg116;
        state.reg89 = state.reg137 ^ state.reg89;
        state.reg146 = state.reg166 & state.reg47;
        state.reg12 = state.reg166 & (~state.reg116);
        state.reg12 = state.reg116 ^ state.reg12;
        state.reg164 = state.reg166 & state.reg137;
        state.reg164 = state.reg47 ^ state.reg164;
        state.reg93 = state.reg166 & state.reg20;
        state.reg93 = state.reg76 ^ state.reg93;
        state.reg76 = state.reg166 & state.reg76;
        state.reg76 = state.reg91 ^ state.reg76;
        state.reg159 = state.reg166 & (~state.reg57);
        state.reg159 = state.reg47 ^ state.reg159;
        state.reg21 = state.reg166 & (~state.reg116);
        state.reg21 = state.reg137 ^ state.reg21;
        state.reg96 = state.reg166 & (~state.reg116);
        state.reg96 = state.reg20 ^ state.reg96;
        state.reg152 = state.reg166 & state.reg57;
        state.reg152 = state.reg57 ^ state.reg152;
        state.reg60 = state.reg166 & (~state.reg63);
        state.reg60 = state.reg91 ^ state.reg60;
        state.reg91 = state.reg166 & state.reg116;
        state.reg91 = state.reg20 ^ state.reg91;
        state.reg20 = state.reg165 & (~state.reg154);
        state.reg20 = state.reg151 ^ state.reg20;
        state.reg103 = state.reg20 ^ state.reg103;
        state.reg103 = state.reg103 & (~state.reg155);
        state.reg103 = state.reg104 & (~state.reg103);
        state.reg20 = state.reg74 | state.reg165;
        state.reg20 = state.reg148 ^ state.reg20;
        state.reg20 = state.reg20 & (~state.reg155);
        state.reg20 = state.reg16 ^ state.reg20;
        state.reg20 = state.reg104 & state.reg20;
        state.reg20 = state.reg86 ^ state.reg20;
        // reg167 is refreshed from the reg20 chain. reg20 is reused right after as scratch.
        state.reg167 = state.reg20 ^ state.reg167;
        state.reg59 = state.reg165 ^ state.reg59;
        state.reg59 = state.reg74 | state.reg59;
        state.reg59 = state.reg68 ^ state.reg59;
        state.reg156 = state.reg59 ^ state.reg156;
        state.reg103 = state.reg156 ^ state.reg103;
        // reg145 was read earlier in this pass as an OR mask with its previous value. This fold
        // gives the next call a new reg145.
        state.reg145 = state.reg103 ^ state.reg145;
        state.reg168 = state.reg168 & (~state.reg79);
        state.reg169 = state.reg79 & state.reg169;
        state.reg169 = state.reg39 & state.reg169;
        state.reg170 = state.reg79 & (~state.reg170);
        state.reg170 = state.reg171 ^ state.reg170;
        state.reg170 = state.reg39 & state.reg170;
        state.reg170 = state.reg162 ^ state.reg170;
        state.reg170 = state.reg74 | state.reg170;
        state.reg172 = state.reg79 & state.reg172;
        state.reg172 = state.reg173 ^ state.reg172;
        state.reg172 = state.reg39 & state.reg172;
        state.reg172 = state.reg168 ^ state.reg172;
        state.reg172 = state.reg74 | state.reg172;
        state.reg172 = state.reg150 ^ state.reg172;
        // reg81 is refreshed a second time here. No later statement in this pass reads reg81, so
        // the new value first matters on the next call.
        state.reg81 = state.reg172 ^ state.reg81;
        state.reg172 = state.reg74 | state.reg79;
        state.reg172 = state.reg126 ^ state.reg172;
        state.reg172 = state.reg155 | state.reg172;
        state.reg174 = state.reg79 & (~state.reg174);
        state.reg174 = state.reg175 ^ state.reg174;
        state.reg175 = state.reg154 | state.reg79;
        state.reg175 = state.reg74 | state.reg175;
        state.reg175 = state.reg140 ^ state.reg175;
        state.reg172 = state.reg175 ^ state.reg172;
        state.reg172 = state.reg104 & (~state.reg172);
        state.reg172 = state.reg114 ^ state.reg172;
        // reg109 is refreshed here. The statements after it build the per-bit combinations of
        // reg109, reg34 and reg135 that the reg24 block selects from.
        state.reg109 = state.reg172 ^ state.reg109;
        state.reg172 = state.reg34 | state.reg109;
        // reg114 and the next value of reg172 are both reg135 | reg34 | reg109. Only the reg172
        // copy is then XORed with reg109.
        state.reg114 = state.reg135 | state.reg172;
        state.reg172 = state.reg135 | state.reg172;
        state.reg172 = state.reg109 ^ state.reg172;
        state.reg175 = state.reg109 ^ state.reg34;
        state.reg140 = state.reg135 | state.reg175;
        state.reg126 = state.reg175 & (~state.reg135);
        state.reg150 = state.reg175 ^ state.reg135;
        state.reg168 = state.reg34 & (~state.reg109);
        state.reg173 = state.reg34 & (~state.reg168);
        state.reg173 = state.reg135 | state.reg173;
        state.reg173 = state.reg168 ^ state.reg173;
        state.reg22 = state.reg168 ^ state.reg22;
        state.reg126 = state.reg168 ^ state.reg126;
        state.reg162 = state.reg109 & state.reg34;
        state.reg162 = state.reg162 ^ state.reg135;
        state.reg171 = state.reg109 & (~state.reg34);
        state.reg103 = state.reg34 | state.reg171;
        state.reg140 = state.reg103 ^ state.reg140;
        state.reg103 = state.reg103 & (~state.reg135);
        state.reg103 = state.reg109 ^ state.reg103;
        state.reg156 = state.reg135 | state.reg171;
        state.reg156 = state.reg175 ^ state.reg156;
        state.reg175 = state.reg171 & (~state.reg135);
        state.reg15 = state.reg171 ^ state.reg15;
        state.reg176 = state.reg79 & (~state.reg176);
        state.reg176 = state.reg129 ^ state.reg176;
        state.reg176 = state.reg39 & (~state.reg176);
        state.reg176 = state.reg174 ^ state.reg176;
        state.reg170 = state.reg176 ^ state.reg170;
        // reg24 is refreshed here. Every later read of reg24 in this pass sees this value, while
        // the read at the top of the method saw the one from before the call.
        state.reg24 = state.reg170 ^ state.reg24;
        state.reg172 = state.reg172 & (~state.reg24);
        state.reg172 = state.reg150 ^ state.reg172;
        state.reg170 = state.reg80 & state.reg24;
        state.reg170 = state.reg01 ^ state.reg170;
        state.reg170 = state.reg182 & (~state.reg170);
        state.reg103 = state.reg24 | state.reg103;
        state.reg02 = state.reg24 & (~state.reg02);
        state.reg02 = state.reg140 ^ state.reg02;
        state.reg80 = state.reg80 & state.reg24;
        state.reg80 = state.reg114 ^ state.reg80;
        state.reg170 = state.reg80 ^ state.reg170;
        state.reg80 = state.reg168 & (~state.reg24);
        // reg168 ^ (reg168 & ~reg24) reduces to reg168 & reg24. For example, reg168 = 1100 and
        // reg24 = 1010 give 1100 ^ 0100 = 1000.
        state.reg80 = state.reg168 ^ state.reg80;
        state.reg80 = state.reg182 & (~state.reg80);
        state.reg80 = state.reg02 ^ state.reg80;
        state.reg156 = state.reg24 & (~state.reg156);
        state.reg156 = state.reg150 ^ state.reg156;
        state.reg01 = state.reg24 & (~state.reg01);
        state.reg01 = state.reg126 ^ state.reg01;
        state.reg01 = state.reg182 & (~state.reg01);
        state.reg01 = state.reg103 ^ state.reg01;
        state.reg168 = state.reg24 & (~state.reg168);
        state.reg168 = state.reg109 ^ state.reg168;
        state.reg168 = state.reg182 & (~state.reg168);
        state.reg168 = state.reg172 ^ state.reg168;
        state.reg173 = state.reg173 ^ state.reg24;
        state.reg172 = state.reg24 & (~state.reg162);
        state.reg172 = state.reg109 ^ state.reg172;
        state.reg172 = state.reg172 & state.reg182;
        state.reg172 = state.reg173 ^ state.reg172;
        state.reg162 = state.reg24 | state.reg162;
        state.reg162 = state.reg150 ^ state.reg162;
        state.reg162 = state.reg182 & (~state.reg162);
        state.reg150 = state.reg34 | state.reg24;
        state.reg15 = state.reg15 & state.reg24;
        state.reg15 = state.reg22 ^ state.reg15;
        state.reg15 = state.reg182 & (~state.reg15);
        state.reg15 = state.reg156 ^ state.reg15;
        state.reg156 = state.reg24 & (~state.reg34);
        state.reg175 = state.reg175 & state.reg24;
        state.reg175 = state.reg34 ^ state.reg175;
        state.reg162 = state.reg175 ^ state.reg162;
        state.reg175 = state.reg24 & (~state.reg34);
        state.reg177 = state.reg79 & state.reg177;
        state.reg177 = state.reg178 ^ state.reg177;
        state.reg169 = state.reg177 ^ state.reg169;
        state.reg169 = state.reg169 & (~state.reg74);
        state.reg160 = state.reg79 & (~state.reg160);
        state.reg160 = state.reg179 ^ state.reg160;
        state.reg161 = state.reg160 ^ state.reg161;
        state.reg169 = state.reg161 ^ state.reg169;
        state.reg169 = state.reg169 ^ state.reg142;
        // reg143 is refreshed from reg142 and reg141, after its last read with the previous value
        // in the reg04 step.
        state.reg143 = state.reg142 & (~state.reg143);
        state.reg143 = state.reg141 ^ state.reg143;
        state.reg139 = state.reg143 ^ state.reg139;
        state.reg138 = state.reg139 ^ state.reg138;
        state.reg14 = state.reg138 ^ state.reg14;
        // reg180 is refreshed here. The block that follows derives masks from reg180, reg122,
        // reg75 and reg07, gated by reg37 and reg104.
        state.reg180 = state.reg14 ^ state.reg180;
        state.reg14 = state.reg122 & (~state.reg180);
        state.reg138 = state.reg75 & state.reg14;
        state.reg139 = state.reg180 & state.reg122;
        state.reg141 = state.reg75 & state.reg139;
        state.reg141 = state.reg14 ^ state.reg141;
        state.reg141 = state.reg07 | state.reg141;
        state.reg14 = state.reg122 | state.reg180;
        state.reg14 = state.reg75 & (~state.reg14);
        state.reg14 = state.reg14 & state.reg07;
        state.reg14 = state.reg94 ^ state.reg14;
        state.reg94 = state.reg180 & (~state.reg122);
        state.reg142 = state.reg75 & state.reg94;
        state.reg142 = state.reg94 ^ state.reg142;
        state.reg142 = state.reg142 & state.reg07;
        state.reg138 = state.reg94 ^ state.reg138;
        state.reg161 = state.reg07 | state.reg138;
        state.reg138 = state.reg138 & state.reg07;
        state.reg94 = state.reg122 | state.reg94;
        state.reg160 = state.reg75 & state.reg94;
        state.reg160 = state.reg139 ^ state.reg160;
        state.reg138 = state.reg160 ^ state.reg138;
        state.reg94 = state.reg94 ^ state.reg75;
        state.reg94 = state.reg07 & state.reg94;
        state.reg94 = state.reg70 ^ state.reg94;
        state.reg94 = state.reg37 & (~state.reg94);
        state.reg70 = state.reg180 & (~state.reg07);
        state.reg70 = state.reg120 ^ state.reg70;
        state.reg70 = state.reg37 & (~state.reg70);
        state.reg70 = state.reg138 ^ state.reg70;
        state.reg70 = state.reg70 & (~state.reg104);
        // reg138 now holds reg180 ^ reg122. It feeds several steps that follow, each of the form
        // reg75 & ~reg138.
        state.reg138 = state.reg180 ^ state.reg122;
        state.reg54 = state.reg138 ^ state.reg54;
        state.reg54 = state.reg37 & state.reg54;
        state.reg54 = state.reg14 ^ state.reg54;
        state.reg14 = state.reg75 & (~state.reg138);
        state.reg14 = state.reg122 ^ state.reg14;
        state.reg120 = state.reg07 | state.reg14;
        state.reg14 = state.reg07 | state.reg14;
        state.reg160 = state.reg75 & (~state.reg138);
        state.reg160 = state.reg180 ^ state.reg160;
        state.reg14 = state.reg160 ^ state.reg14;
        state.reg14 = state.reg37 & (~state.reg14);
        state.reg14 = state.reg161 ^ state.reg14;
        state.reg14 = state.reg14 & (~state.reg104);
        state.reg161 = state.reg75 & (~state.reg138);
        state.reg161 = state.reg07 | state.reg161;
        state.reg139 = state.reg75 & (~state.reg180);
        state.reg139 = state.reg138 ^ state.reg139;
        state.reg139 = state.reg139 ^ state.reg07;
        state.reg56 = state.reg180 ^ state.reg56;
        state.reg141 = state.reg56 ^ state.reg141;
        state.reg77 = state.reg141 ^ state.reg77;
        state.reg14 = state.reg77 ^ state.reg14;
        // reg108 is refreshed, and the next step clears from reg89 every bit set in it.
        state.reg108 = state.reg14 ^ state.reg108;
        state.reg89 = state.reg89 & (~state.reg108);
        state.reg14 = state.reg37 & state.reg56;
        state.reg14 = state.reg139 ^ state.reg14;
        state.reg70 = state.reg14 ^ state.reg70;
        // reg28 is refreshed here. The statements after it build its per-bit combinations with
        // reg24 and reg34.
        state.reg28 = state.reg70 ^ state.reg28;
        state.reg70 = state.reg28 ^ state.reg24;
        state.reg14 = state.reg34 | state.reg28;
        state.reg14 = state.reg70 ^ state.reg14;
        state.reg139 = state.reg28 & (~state.reg24);
        state.reg77 = state.reg139 & (~state.reg34);
        state.reg141 = state.reg139 & (~state.reg34);
        state.reg179 = state.reg24 | state.reg139;
        state.reg177 = state.reg179 & (~state.reg34);
        state.reg178 = state.reg179 & (~state.reg34);
        state.reg178 = state.reg24 ^ state.reg178;
        state.reg175 = state.reg139 ^ state.reg175;
        state.reg22 = state.reg139 & (~state.reg34);
        state.reg22 = state.reg24 ^ state.reg22;
        state.reg173 = state.reg28 | state.reg24;
        state.reg150 = state.reg173 ^ state.reg150;
        state.reg173 = state.reg28 & (~state.reg34);
        state.reg103 = state.reg24 & (~state.reg28);
        state.reg141 = state.reg103 ^ state.reg141;
        state.reg126 = state.reg24 & (~state.reg103);
        state.reg177 = state.reg126 ^ state.reg177;
        state.reg02 = state.reg34 | state.reg126;
        state.reg02 = state.reg103 ^ state.reg02;
        state.reg114 = state.reg103 & (~state.reg34);
        state.reg114 = state.reg179 ^ state.reg114;
        state.reg179 = state.reg103 ^ state.reg34;
        state.reg140 = state.reg28 & (~state.reg34);
        // reg28 ^ (reg28 & ~reg34) reduces to reg28 & reg34.
        state.reg140 = state.reg28 ^ state.reg140;
        state.reg176 = state.reg28 & state.reg24;
        state.reg176 = state.reg176 & (~state.reg34);
        state.reg176 = state.reg126 ^ state.reg176;
        state.reg120 = state.reg56 ^ state.reg120;
        state.reg120 = state.reg37 & state.reg120;
        state.reg161 = state.reg56 ^ state.reg161;
        state.reg120 = state.reg161 ^ state.reg120;
        state.reg120 = state.reg120 | state.reg104;
        state.reg120 = state.reg54 ^ state.reg120;
        // reg181 is refreshed from the reg120 chain, and reg120 is reused as scratch.
        state.reg181 = state.reg120 ^ state.reg181;
        state.reg120 = state.reg75 & state.reg180;
        state.reg120 = state.reg138 ^ state.reg120;
        state.reg138 = state.reg07 & state.reg120;
        state.reg138 = state.reg56 ^ state.reg138;
        state.reg94 = state.reg138 ^ state.reg94;
        state.reg120 = state.reg07 & (~state.reg120);
        state.reg120 = state.reg160 ^ state.reg120;
        state.reg120 = state.reg37 & state.reg120;
        state.reg120 = state.reg142 ^ state.reg120;
        state.reg120 = state.reg104 | state.reg120;
        state.reg120 = state.reg94 ^ state.reg120;
        // reg49 is refreshed here. The final block pairs it with reg136 and the reg52 masks, gated
        // by reg44 and reg55.
        state.reg49 = state.reg120 ^ state.reg49;
        state.reg120 = state.reg49 & state.reg136;
        // reg136 ^ (reg49 & reg136) reduces to reg136 & ~reg49. For example, reg136 = 1100 and
        // reg49 = 1010 give 1100 ^ 1000 = 0100.
        state.reg120 = state.reg136 ^ state.reg120;
        state.reg120 = state.reg44 & (~state.reg120);
        state.reg94 = state.reg49 & state.reg18;
        state.reg94 = state.reg136 ^ state.reg94;
        // reg142 and reg94 both get reg44 & ~reg94, computed from the reg94 of the line above.
        // Because this line writes reg142, not reg94, the next line still reads the same input.
        state.reg142 = state.reg44 & (~state.reg94);
        state.reg94 = state.reg44 & (~state.reg94);
        state.reg160 = state.reg136 ^ state.reg49;
        state.reg160 = state.reg44 & (~state.reg160);
        state.reg138 = state.reg49 & state.reg106;
        state.reg138 = state.reg106 ^ state.reg138;
        state.reg56 = state.reg44 & (~state.reg49);
        state.reg54 = state.reg49 & state.reg136;
        state.reg54 = state.reg115 ^ state.reg54;
        state.reg54 = state.reg44 & (~state.reg54);
        state.reg161 = state.reg49 & (~state.reg18);
        state.reg161 = state.reg19 ^ state.reg161;
        state.reg56 = state.reg161 ^ state.reg56;
        state.reg120 = state.reg161 ^ state.reg120;
        state.reg120 = state.reg120 & (~state.reg55);
        state.reg161 = state.reg49 & (~state.reg136);
        state.reg161 = state.reg19 ^ state.reg161;
        state.reg161 = state.reg44 & state.reg161;
        state.reg126 = state.reg49 & state.reg19;
        state.reg126 = state.reg19 ^ state.reg126;
        state.reg174 = state.reg49 & (~state.reg19);
        state.reg174 = state.reg52 ^ state.reg174;
        state.reg160 = state.reg174 ^ state.reg160;
        state.reg160 = state.reg160 & (~state.reg55);
        state.reg98 = state.reg49 & (~state.reg98);
        state.reg98 = state.reg98 & (~state.reg44);
        state.reg98 = state.reg55 | state.reg98;
        state.reg98 = state.reg56 ^ state.reg98;
        state.reg56 = state.reg49 & state.reg52;
        state.reg56 = state.reg115 ^ state.reg56;
        state.reg56 = state.reg44 & (~state.reg56);
        state.reg174 = state.reg49 & state.reg136;
        state.reg174 = state.reg44 & (~state.reg174);
        state.reg174 = state.reg138 ^ state.reg174;
        state.reg174 = state.reg174 & (~state.reg55);
        state.reg171 = state.reg49 & (~state.reg19);
        state.reg171 = state.reg136 ^ state.reg171;
        state.reg157 = state.reg171 ^ state.reg157;
        // reg163 still holds the reg55 | (...) value built right after the second reg44 fold. This
        // last XOR leaves the combination in reg163 for the next call.
        state.reg163 = state.reg157 ^ state.reg163;
	}

}
