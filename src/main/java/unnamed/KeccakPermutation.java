/*
 * Scrambles the numbered slice fields of one shared BitslicedState in place. The constructor keeps
 * the state reference, and each apply call runs one long straight-line sequence of bitwise
 * assignments on it, with no branches or loops. Each step may read fields that earlier steps have
 * already overwritten, so the result depends on the exact order of the statements, and moving one
 * line can change every later value. Many fields serve first as temporaries and are rebuilt later,
 * while others take a fresh value XOR-ed into their old content, so what they held before the call
 * carries into the result. Repeated apply calls work on whatever the previous call left behind.
 */
package unnamed;

/**
 * Holds one BitslicedState and, on each apply call, rewrites its slice fields with a fixed
 * sequence of XOR, AND, OR and AND-NOT steps. The steps use no shifts, rotations or arithmetic, so
 * no value can overflow or carry. Bit position i of every result depends only on bit position i of
 * the inputs, which means each bit column of the slices is computed independently of the others.
 */
final class KeccakPermutation implements BlockTransform {

    /**
     * The state is not copied. Every apply call mutates this one instance, and any other
     * holder of the same reference sees the new values.
     */
    private final BitslicedState state;

    /**
     * The reference is stored as given. A null state is accepted here, but the first step of
     * apply then throws NullPointerException when it dereferences it.
     */
    KeccakPermutation(BitslicedState state) {
        // Nothing is read from the state here, so its slices may still hold any values when the
        // object is built; apply is the first code that reads them.
        this.state = state;
    }

    /**
     * Applies a fixed sequence of bitwise updates to the slices of the shared state.
     * The byte array arguments are not used.
     */
    @Override
    public final void apply(final byte[] input, final byte[] output) {
        // The first two steps first XOR slice1 into slice0 and then keep only the bits that are
        // set in slice2 and clear in that XOR. For bits slice1=1, slice0=1, slice2=1 this gives
        // 1^1=0, then 1&~0=1.
        state.slice0 = state.slice1 ^ state.slice0;
        state.slice0 = state.slice2 & ~state.slice0;
        // This starts a chain of XORs where each target folds in the field updated just before it:
        // slice3, slice5, slice6, slice0, slice7, slice8. Each link reads the new value of the
        // previous one, so reordering the links changes what reaches slice8.
        state.slice3 = state.slice4 ^ state.slice3;
        state.slice5 = state.slice3 ^ state.slice5;
        state.slice6 = state.slice5 ^ state.slice6;
        state.slice0 = state.slice6 ^ state.slice0;
        state.slice7 = state.slice0 ^ state.slice7;
        state.slice8 = state.slice7 ^ state.slice8;
        // slice0 is replaced here without reading its old value, so the value built in the lines
        // above survives only through slice7 and slice8, which already absorbed it.
        state.slice0 = state.slice9 | state.slice8;
        // slice6 was used in the XOR chain above and is now rebuilt from slice10 and the chained
        // slice7 before it feeds slice11 and slice5.
        state.slice6 = state.slice10 ^ state.slice7;
        state.slice11 = state.slice6 ^ state.slice11;
        state.slice11 &= ~state.slice9;
        // The first two steps give slice12 AND NOT slice6, because (slice12|slice6)^slice6 clears
        // exactly the bits where slice6 is 1. With slice12=1, slice6=0 this is 1^0=1, and with
        // slice6=1 it is 1^1=0. The next step then ORs in slice9.
        state.slice5 = state.slice12 | state.slice6;
        state.slice5 = state.slice6 ^ state.slice5;
        state.slice5 = state.slice9 | state.slice5;
        // slice3 gets the bits of slice10 that are clear in slice7. OR-ing slice7 back in on the
        // next step therefore gives slice10 OR slice7 in slice1, before slice12 masks it and
        // slice7 is XOR-ed in again.
        state.slice3 = state.slice10 & ~state.slice7;
        state.slice1 = state.slice3 | state.slice7;
        state.slice1 &= ~state.slice12;
        state.slice1 = state.slice7 ^ state.slice1;
        state.slice13 = state.slice3 ^ state.slice13;
        state.slice5 = state.slice13 ^ state.slice5;
        // The value (slice12|slice3)^slice7 is limited to the bits where slice9 is set. The masked
        // result is combined with slice14 a few steps below.
        state.slice13 = state.slice12 | state.slice3;
        state.slice13 = state.slice7 ^ state.slice13;
        state.slice13 = state.slice9 & state.slice13;
        state.slice14 = state.slice3 & ~state.slice12;
        state.slice14 = state.slice6 ^ state.slice14;
        state.slice6 = state.slice9 | state.slice14;
        state.slice13 = state.slice14 ^ state.slice13;
        // slice11 picks up slice14 here, then keeps only the bits where slice15 is set and slice11
        // is clear, and finally absorbs slice5.
        state.slice11 = state.slice14 ^ state.slice11;
        state.slice11 = state.slice15 & ~state.slice11;
        state.slice11 = state.slice5 ^ state.slice11;
        // slice5 must read slice11 before the next step ORs slice16 into it. In the reverse order
        // slice5 would become slice16 & (slice16|slice11), which is just slice16.
        state.slice5 = state.slice16 & state.slice11;
        state.slice11 = state.slice16 | state.slice11;
        // slice14 is reused as a temporary for slice10 OR slice7 and feeds slice17 and then
        // slice13. Its earlier value is no longer needed, having already gone into slice13 and
        // slice11.
        state.slice14 = state.slice10 | state.slice7;
        state.slice17 = state.slice9 | state.slice14;
        state.slice17 = state.slice8 ^ state.slice17;
        state.slice17 =  state.slice15 & ~state.slice17;
        state.slice17 = state.slice13 ^ state.slice17;
        state.slice13 = state.slice14 ^ state.slice12;
        state.slice6 = state.slice13 ^ state.slice6;
        state.slice18 = state.slice14 ^ state.slice18;
        state.slice18 &= ~state.slice9;
        // slice14 is slice7 AND NOT slice10 here. Two steps later, slice7 AND NOT slice14 turns it
        // into slice7 AND slice10: bits with slice7=1, slice10=1 give slice14=0, then 1&~0=1.
        state.slice14 = state.slice7 & ~state.slice10;
        state.slice13 = state.slice14  & ~state.slice12;
        state.slice13 = state.slice3 ^ state.slice13;
        state.slice0 = state.slice13 ^ state.slice0;
        state.slice0 = state.slice15 & state.slice0;
        state.slice14 = state.slice7 & ~(state.slice14);
        state.slice14 = state.slice12 | state.slice14;
        state.slice18 = state.slice14 ^ state.slice18;
        state.slice18 = state.slice15 & state.slice18;
        state.slice18 = state.slice6 ^ state.slice18;
        // slice5 collects the slice18 result and then slice2, the same slice2 that masked slice0
        // at the start of apply.
        state.slice5 = state.slice18 ^ state.slice5;
        state.slice5 ^= state.slice2;
        state.slice11 = state.slice18 ^ state.slice11;
        // slice19 is updated by XOR rather than replaced, so the value it held before apply still
        // affects its result. slice20 and slice21 are updated the same way a few steps below.
        state.slice19 = state.slice11 ^ state.slice19;
        // The OR with slice7 followed by an XOR with slice7 leaves slice12 AND NOT slice7. For
        // slice12=1, slice7=1 this gives 1^1=0.
        state.slice11 = state.slice12 | state.slice7;
        state.slice11 = state.slice7 ^ state.slice11;
        state.slice11 = state.slice9 | state.slice11;
        state.slice11 = state.slice1 ^ state.slice11;
        state.slice0 = state.slice11 ^ state.slice0;
        // As with slice5 earlier, slice11 must sample slice16 & slice0 before slice0 is widened by
        // OR with slice16. The narrow form then goes to slice20, and the wide form goes to
        // slice21.
        state.slice11 = state.slice16 & state.slice0;
        state.slice11 = state.slice17 ^ state.slice11;
        state.slice20 = state.slice11 ^ state.slice20;
        state.slice0 = state.slice16 | state.slice0;
        state.slice0 = state.slice17 ^ state.slice0;
        state.slice21 = state.slice0 ^ state.slice21;
        // slice4 is cleared where slice22 is set and then XOR-ed with slice23. slice23 is
        // overwritten on the very next step, so the old slice23 is read only here.
        state.slice4 &= ~state.slice22;
        state.slice4 = state.slice23 ^ state.slice4;
        state.slice23 = state.slice24 & state.slice25;
        state.slice26 = state.slice23 ^ state.slice26;
        state.slice27 = state.slice26 ^ state.slice27;
        state.slice27 = state.slice28 & state.slice27;
        state.slice27 = state.slice4 ^ state.slice27;
        // slice27 keeps only the bits where slice2 is set. Together with the AND-NOT into slice0
        // at the start, this means slice2 selects which bit columns some terms reach.
        state.slice27 &= state.slice2;
        state.slice4 = state.slice22 & ~state.slice23;
        state.slice4 = state.slice29 ^ state.slice4;
        state.slice29 = state.slice22 & state.slice23;
        state.slice29 = state.slice30 ^ state.slice29;
        state.slice29 = state.slice28 & ~state.slice29;
        state.slice29 = state.slice4 ^ state.slice29;
        // The freshly built slice29 is XOR-ed into slice31, and the result is chained into
        // slice32. slice32 then acts as the mask for the next four updates.
        state.slice31 = state.slice29 ^ state.slice31;
        state.slice32 = state.slice31 ^ state.slice32;
        // slice32 is the mask for four similar updates to slice33, slice36, slice39 and slice42,
        // each followed by an XOR with the next field. Where a bit of slice32 is 0 the masked term
        // is 0: slice33 then equals slice34, and that value is XOR-ed into slice35.
        state.slice33 = state.slice32 & ~state.slice33;
        state.slice33 = state.slice34 ^ state.slice33;
        state.slice35 = state.slice33 ^ state.slice35;
        state.slice36 = state.slice32 & state.slice36;
        state.slice36 = state.slice37 ^ state.slice36;
        state.slice38 = state.slice36 ^ state.slice38;
        state.slice39 = state.slice32 & ~(state.slice39);
        state.slice39 = state.slice40 ^ state.slice39;
        state.slice41 = state.slice39 ^ state.slice41;
        state.slice42 = state.slice32 & ~(state.slice42);
        state.slice42 = state.slice43 ^ state.slice42;
        // slice42 also absorbs slice24 here. slice24 is read many more times before it is rebuilt
        // much later.
        state.slice42 ^= state.slice24;
        state.slice23 = state.slice22 & ~state.slice23;
        state.slice23 = state.slice44 ^ state.slice23;
        state.slice23 = state.slice28 & ~state.slice23;
        state.slice23 = state.slice45 ^ state.slice23;
        state.slice27 = state.slice23 ^ state.slice27;
        state.slice46 = state.slice27 ^ state.slice46;
        // slice46 has just been updated by XOR, so slice27 is rebuilt from the new slice46 XOR
        // slice47. slice27 then splits slice48 into several derived fields below.
        state.slice27 = state.slice47 ^ state.slice46;
        state.slice45 = state.slice48 & ~state.slice27;
        // AND-ing with slice27 and then XOR-ing with slice27 leaves slice27 AND NOT slice48 in
        // slice44. The pair that follows gives slice27 OR slice48 in slice43: for slice27=0,
        // slice48=1 the first step is 1 and the XOR with 0 keeps it.
        state.slice44 = state.slice48 & state.slice27;
        state.slice44 = state.slice27 ^ state.slice44;
        state.slice43 = state.slice48 & ~state.slice27;
        state.slice43 = state.slice27 ^ state.slice43;
        // slice27 must read slice43 before slice43 absorbs slice49 in place on the next step.
        state.slice27 = state.slice49 & ~state.slice43;
        state.slice43 ^= state.slice49;
        // slice39 becomes slice46 AND NOT slice47. slice36 below, slice46 AND NOT slice39,
        // therefore equals slice46 AND slice47.
        state.slice39 = state.slice46 & ~state.slice47;
        state.slice50 = state.slice39 ^ state.slice50;
        state.slice40 = state.slice49 & ~state.slice50;
        state.slice36 = state.slice46 & ~(state.slice39);
        state.slice37 = state.slice48 & ~(state.slice36);
        state.slice37 =  state.slice46 ^ state.slice37;
        state.slice36 = state.slice48 & ~(state.slice36);
        // The same value, slice48 AND NOT slice46, is loaded into slice33, slice34 and slice31.
        // Each copy is a separate starting point that later steps extend in different ways.
        state.slice33 = state.slice48 & ~state.slice46;
        state.slice34 = state.slice48 & ~state.slice46;
        state.slice34 = state.slice47 ^ state.slice34;
        state.slice34 = state.slice49 | state.slice34;
        state.slice31 = state.slice48 & ~state.slice46;
        // slice29 is slice46 AND slice47. Its in-place forms below are read by slice4, slice33,
        // slice40 and again after later rebuilds, so its order relative to those reads matters.
        state.slice29 = state.slice47 & state.slice46;
        state.slice4 = state.slice29 & ~state.slice49;
        state.slice4 = state.slice45 ^ state.slice4;
        state.slice4 = state.slice51 | state.slice4;
        state.slice33 = state.slice29 ^ state.slice33;
        state.slice30 = state.slice33 & ~state.slice49;
        state.slice30 = state.slice50 ^ state.slice30;
        state.slice30 &= ~state.slice51;
        // slice33 is narrowed in place to the bits of slice49 after slice30 has already read the
        // wider value, then combined with slice52 and masked by slice51 and slice53.
        state.slice33 &= state.slice49;
        state.slice33 = state.slice52 ^ state.slice33;
        state.slice33 &= ~state.slice51;
        state.slice33 = state.slice40 ^ state.slice33;
        state.slice33 = state.slice53 & state.slice33;
        state.slice40 = state.slice48 & state.slice29;
        state.slice40 = state.slice47 ^ state.slice40;
        // slice52 takes slice40 & slice49 before slice40 is narrowed in place by the same mask, so
        // both fields hold this value for now.
        state.slice52 = state.slice40 & state.slice49;
        state.slice40 &= state.slice49;
        state.slice29 = state.slice48 & state.slice29;
        state.slice50 = state.slice47 & ~state.slice46;
        state.slice26 = state.slice49 & ~state.slice50;
        state.slice26 = state.slice44 ^ state.slice26;
        state.slice4 = state.slice26 ^ state.slice4;
        state.slice26 = state.slice48 & ~state.slice50;
        state.slice26 = state.slice39 ^ state.slice26;
        state.slice27 = state.slice26 ^ state.slice27;
        state.slice54 = state.slice27 ^ state.slice54;
        state.slice33 = state.slice54 ^ state.slice33;
        state.slice55 = state.slice33 ^ state.slice55;
        state.slice50 = state.slice48 & state.slice50;
        // slice33 is now reused for slice46 OR slice47. That value feeds slice36, slice56, slice29
        // and slice31 before slice33 is rebuilt again.
        state.slice33 = state.slice46 | state.slice47;
        state.slice36 = state.slice33 ^ state.slice36;
        state.slice34 = state.slice36 ^ state.slice34;
        state.slice34 = state.slice51 | state.slice34;
        state.slice34 = state.slice43 ^ state.slice34;
        state.slice52 = state.slice36 ^ state.slice52;
        state.slice36 = state.slice48 & ~state.slice33;
        state.slice36 &= state.slice49;
        state.slice36 = state.slice50 ^ state.slice36;
        state.slice30 = state.slice36 ^ state.slice30;
        state.slice30 = state.slice53 & ~state.slice30;
        state.slice30 = state.slice4 ^ state.slice30;
        // slice30 gets slice22 XOR-ed in as its final step here. slice4 then keeps the bits of
        // this slice30 that are clear in slice42.
        state.slice30 ^= state.slice22;
        state.slice4 = state.slice30 & ~state.slice42;
        state.slice56 = state.slice33 ^ state.slice56;
        state.slice40 = state.slice56 ^ state.slice40;
        state.slice56 = state.slice48 & ~state.slice33;
        state.slice56 = state.slice39 ^ state.slice56;
        state.slice29 = state.slice33 ^ state.slice29;
        state.slice29 = state.slice49 & ~state.slice29;
        state.slice29 = state.slice45 ^ state.slice29;
        // slice31 is slice33 XOR slice31, with slice33 holding slice46|slice47 and slice31 holding
        // slice48 AND NOT slice46. The two following AND-NOT uses with slice49 read this same
        // value before slice31 is rebuilt.
        state.slice31 = state.slice33 ^ state.slice31;
        state.slice33 = state.slice49 & ~state.slice31;
        state.slice33 = state.slice37 ^ state.slice33;
        state.slice33 = state.slice51 | state.slice33;
        state.slice33 = state.slice29 ^ state.slice33;
        state.slice33 = state.slice53 & state.slice33;
        state.slice31 = state.slice49 & ~state.slice31;
        state.slice31 = state.slice56 ^ state.slice31;
        state.slice31 &= ~state.slice51;
        state.slice31 = state.slice40 ^ state.slice31;
        state.slice31 = state.slice53 & ~state.slice31;
        state.slice31 = state.slice34 ^ state.slice31;
        // slice57 and slice58, two steps below, are updated by XOR, so they keep their incoming
        // values mixed with the newly computed terms.
        state.slice57 = state.slice31 ^ state.slice57;
        state.slice31 = state.slice49 & state.slice46;
        state.slice31 = state.slice44 ^ state.slice31;
        state.slice31 = state.slice51 | state.slice31;
        state.slice31 = state.slice52 ^ state.slice31;
        state.slice33 = state.slice31 ^ state.slice33;
        state.slice58 = state.slice33 ^ state.slice58;
        // slice24 is OR-ed into slice59, and a chain of XORs carries it through slice60 and
        // slice61 into slice62. slice62 is then an operand in most steps of the long run that
        // follows.
        state.slice59 = state.slice24 | state.slice59;
        state.slice59 = state.slice60 ^ state.slice59;
        state.slice61 = state.slice59 ^ state.slice61;
        state.slice62 = state.slice61 ^ state.slice62;
        // The OR with slice63 followed by an XOR with slice63 leaves slice62 AND NOT slice63. This
        // is masked by slice64 and XOR-ed with slice62, so bits with slice64=0 end up as plain
        // slice62.
        state.slice61 = state.slice62 | state.slice63;
        state.slice61 = state.slice63 ^ state.slice61;
        state.slice61 = state.slice64 & state.slice61;
        state.slice61 = state.slice62 ^ state.slice61;
        // Several steps below use the pattern (x AND NOT slice62) XOR y. Wherever slice62 has a 1
        // bit, the masked term is 0 and the result bit is simply y.
        state.slice59 = state.slice65 & ~state.slice62;
        state.slice59 = state.slice66 ^ state.slice59;
        state.slice60 = state.slice9 & ~state.slice62;
        state.slice60 = state.slice65 ^ state.slice60;
        // slice33 and slice31 split slice67 by slice60: one keeps the bits where slice60 is set
        // and the other keeps the bits where it is clear. Together they cover every set bit of
        // slice67 exactly once.
        state.slice33 = state.slice67 & state.slice60;
        state.slice31 = state.slice67 & ~state.slice60;
        state.slice52 = state.slice65 & ~state.slice62;
        state.slice52 &= ~state.slice67;
        state.slice52 = state.slice63 & ~state.slice52;
        state.slice44 = state.slice47 & ~state.slice62;
        state.slice44 &= ~state.slice46;
        state.slice34 = state.slice62 | state.slice68;
        state.slice34 = state.slice69 ^ state.slice34;
        state.slice40 = state.slice70 & ~state.slice62;
        state.slice40 = state.slice71 ^ state.slice40;
        state.slice40 = state.slice64 & ~state.slice40;
        state.slice56 = state.slice66 & ~state.slice62;
        state.slice56 = state.slice10 ^ state.slice56;
        state.slice56 = state.slice67 & ~state.slice56;
        state.slice56 = state.slice59 ^ state.slice56;
        state.slice56 = state.slice63 & state.slice56;
        // slice59 is rebuilt from slice62 OR slice10 and XOR-ed into slice33. Its previous value
        // has already gone into slice56 above.
        state.slice59 = state.slice62 | state.slice10;
        state.slice59 = state.slice72 ^ state.slice59;
        state.slice33 = state.slice59 ^ state.slice33;
        state.slice59 = state.slice65 & ~state.slice62;
        state.slice59 = state.slice10 ^ state.slice59;
        state.slice59 = state.slice67 & ~state.slice59;
        state.slice29 = state.slice47 & ~state.slice62;
        state.slice29 = state.slice70 ^ state.slice29;
        state.slice29 &= state.slice64;
        state.slice29 = state.slice73 ^ state.slice29;
        // slice70 is slice62|slice69 XOR slice63. It is read by slice37 before being cleared in
        // place where slice64 is set.
        state.slice70 = state.slice62 | state.slice69;
        state.slice70 = state.slice63 ^ state.slice70;
        state.slice37 = state.slice64 | state.slice70;
        state.slice37 = state.slice73 ^ state.slice37;
        state.slice37 &= ~state.slice46;
        state.slice70 &= ~state.slice64;
        // slice68 is changed in place here. Its earlier value, read when slice34 was built above,
        // is no longer needed.
        state.slice68 &= ~state.slice62;
        state.slice68 = state.slice47 ^ state.slice68;
        state.slice68 = state.slice64 & ~state.slice68;
        state.slice68 = state.slice34 ^ state.slice68;
        state.slice68 = state.slice46 | state.slice68;
        state.slice34 = state.slice62 | state.slice74;
        state.slice34 = state.slice65 ^ state.slice34;
        // slice45 and, further down, slice76 are plain XORs with slice62 and serve as operands for
        // slice80 and slice56.
        state.slice45 = state.slice10 ^ state.slice62;
        state.slice75 = state.slice62 | state.slice75;
        state.slice75 = state.slice63 ^ state.slice75;
        state.slice74 = state.slice62 | state.slice74;
        state.slice74 = state.slice66 ^ state.slice74;
        state.slice31 = state.slice74 ^ state.slice31;
        state.slice74 = state.slice73 & ~state.slice62;
        state.slice74 = state.slice73 ^ state.slice74;
        state.slice74 &= ~state.slice64;
        state.slice74 = state.slice46 | state.slice74;
        state.slice39 = state.slice9 & ~state.slice62;
        state.slice39 = state.slice76 ^ state.slice39;
        state.slice39 = state.slice67 & ~state.slice39;
        // slice76 = slice9 XOR slice62 is XOR-ed into slice77. slice56 then takes that updated
        // slice77.
        state.slice76 = state.slice9 ^ state.slice62;
        state.slice77 = state.slice76 ^ state.slice77;
        state.slice56 = state.slice77 ^ state.slice56;
        state.slice73 = state.slice62 | state.slice73;
        state.slice73 = state.slice78 ^ state.slice73;
        state.slice73 = state.slice46 | state.slice73;
        state.slice73 = state.slice75 ^ state.slice73;
        state.slice73 = state.slice79 | state.slice73;
        // slice80 is cleared where slice62 is set and XOR-ed with slice10. It is then masked by
        // NOT slice67 and combined with slice45.
        state.slice80 &= ~state.slice62;
        state.slice80 = state.slice10 ^ state.slice80;
        state.slice80 = state.slice67 & ~state.slice80;
        state.slice80 = state.slice45 ^ state.slice80;
        // slice71 was used above as an operand of slice40 and is now updated in place with slice62
        // before being XOR-ed into slice40.
        state.slice71 ^= state.slice62;
        state.slice40 = state.slice71 ^ state.slice40;
        state.slice68 = state.slice40 ^ state.slice68;
        state.slice73 = state.slice68 ^ state.slice73;
        // slice81 collects the result of this part by XOR and is then combined with slice21 in
        // several ways. These combinations are copied into slice73, slice68, slice40 and slice71
        // so that later steps can adjust each one separately.
        state.slice81 = state.slice73 ^ state.slice81;
        state.slice73 = state.slice81 | state.slice21;
        state.slice68 = state.slice81 | state.slice21;
        state.slice40 = state.slice81 | state.slice21;
        state.slice71 = state.slice21 & ~state.slice81;
        // slice82 absorbs slice62 in place. Both slice67 & slice82 terms below read this value
        // before slice82 is widened by OR with slice67.
        state.slice82 ^= state.slice62;
        state.slice45 = state.slice67 & state.slice82;
        state.slice45 = state.slice34 ^ state.slice45;
        state.slice34 = state.slice63 & ~state.slice45;
        state.slice34 = state.slice45 ^ state.slice34;
        state.slice34 &= ~state.slice83;
        state.slice45 = state.slice67 & state.slice82;
        state.slice45 = state.slice76 ^ state.slice45;
        state.slice45 = state.slice63 & state.slice45;
        state.slice45 = state.slice80 ^ state.slice45;
        state.slice34 = state.slice45 ^ state.slice34;
        // slice84 is updated by XOR here and becomes a main operand of the large block that later
        // combines slice146 and slice28.
        state.slice84 = state.slice34 ^ state.slice84;
        state.slice82 |= state.slice67;
        state.slice82 = state.slice63 & ~state.slice82;
        state.slice34 = state.slice62 | state.slice69;
        state.slice34 &= ~state.slice46;
        state.slice34 = state.slice61 ^ state.slice34;
        state.slice34 &= ~state.slice79;
        // slice61 is reused for slice62|slice65 XOR slice9 and feeds slice59 and slice85. Its
        // earlier value was last read when slice56 was built.
        state.slice61 = state.slice62 | state.slice65;
        state.slice61 = state.slice9 ^ state.slice61;
        state.slice59 = state.slice61 ^ state.slice59;
        state.slice52 = state.slice59 ^ state.slice52;
        state.slice85 = state.slice61 ^ state.slice85;
        state.slice85 = state.slice63 & ~state.slice85;
        state.slice85 = state.slice31 ^ state.slice85;
        // The OR with slice69 followed by an XOR with slice69 gives slice62 AND NOT slice69. For
        // slice62=1, slice69=0 this is 1^0=1, and for slice69=1 it is 1^1=0.
        state.slice31 = state.slice62 | state.slice69;
        state.slice31 = state.slice69 ^ state.slice31;
        state.slice44 = state.slice31 ^ state.slice44;
        state.slice44 |= state.slice79;
        state.slice31 = state.slice62 | state.slice9;
        state.slice31 = state.slice67 & ~state.slice31;
        state.slice31 = state.slice66 ^ state.slice31;
        state.slice31 = state.slice63 & ~state.slice31;
        state.slice31 = state.slice10 ^ state.slice31;
        state.slice31 |= state.slice83;
        state.slice31 = state.slice56 ^ state.slice31;
        // slice86 is XOR-updated, and slice31 and slice56 are then reset from it and slice41. The
        // new slice56 is slice86 XOR slice41.
        state.slice86 = state.slice31 ^ state.slice86;
        state.slice31 = state.slice41 & ~state.slice86;
        state.slice56 = state.slice86 ^ state.slice41;
        state.slice66 = state.slice67 & ~state.slice62;
        state.slice66 = state.slice60 ^ state.slice66;
        state.slice82 = state.slice66 ^ state.slice82;
        state.slice82 = state.slice83 | state.slice82;
        state.slice82 = state.slice52 ^ state.slice82;
        // slice87 is XOR-updated and then combined with slice81 and slice21 in many ways.
        // Temporaries such as slice52, slice45, slice43 and slice26 are each set, read and
        // overwritten within this block, so their order matters.
        state.slice87 = state.slice82 ^ state.slice87;
        state.slice82 = state.slice87 & ~state.slice81;
        state.slice52 = state.slice87 & ~state.slice21;
        // The same slice52 AND NOT slice81 value is loaded into slice66, slice60 and slice61, and
        // each copy is then XOR-ed with a different term.
        state.slice66 = state.slice52 & ~state.slice81;
        state.slice60 = state.slice52 & ~state.slice81;
        state.slice61 = state.slice52 & ~state.slice81;
        // The OR with slice87 followed by an XOR with slice87 gives slice81 AND NOT slice87. For
        // slice81=1, slice87=1 this is 1^1=0, and for slice87=0 it is 1^0=1.
        state.slice59 = state.slice81 | state.slice87;
        state.slice59 = state.slice87 ^ state.slice59;
        state.slice45 = state.slice21 ^ state.slice87;
        state.slice80 = state.slice45 & ~state.slice81;
        state.slice82 = state.slice45 ^ state.slice82;
        state.slice76 = state.slice45 & ~state.slice81;
        // slice45 holds slice21 XOR slice87. It is first read by slice80 and slice82, then widened
        // by OR with slice81 and XOR-ed with slice21.
        state.slice45 = state.slice81 | state.slice45;
        state.slice45 = state.slice21 ^ state.slice45;
        state.slice40 = state.slice87 ^ state.slice40;
        state.slice78 = state.slice81 | state.slice87;
        state.slice78 = state.slice52 ^ state.slice78;
        state.slice77 = state.slice87 ^ state.slice81;
        state.slice36 = state.slice87 & ~state.slice81;
        state.slice50 = state.slice87 & ~state.slice81;
        state.slice43 = state.slice21 | state.slice87;
        state.slice71 = state.slice43 ^ state.slice71;
        state.slice54 = state.slice81 | state.slice43;
        state.slice54 = state.slice52 ^ state.slice54;
        state.slice61 = state.slice43 ^ state.slice61;
        state.slice50 = state.slice43 ^ state.slice50;
        // slice52 now switches from slice87 AND NOT slice21 to slice43 AND NOT slice87. It is read
        // once by slice73 and then replaced by slice81 OR slice43.
        state.slice52 = state.slice43 & ~state.slice87;
        state.slice73 = state.slice52 ^ state.slice73;
        state.slice52 = state.slice81 | state.slice43;
        state.slice27 = state.slice81 | state.slice87;
        state.slice26 = state.slice21 & ~state.slice87;
        state.slice0 = state.slice26 & ~state.slice81;
        state.slice0 = state.slice21 ^ state.slice0;
        state.slice36 = state.slice26 ^ state.slice36;
        state.slice17 = state.slice26 & ~state.slice81;
        state.slice17 = state.slice43 ^ state.slice17;
        state.slice76 = state.slice26 ^ state.slice76;
        // slice26 is reloaded with slice21 AND slice87 for four reads. The final step turns it
        // into slice87 AND NOT (slice21 AND slice87), which equals slice87 AND NOT slice21.
        state.slice26 = state.slice21 & state.slice87;
        state.slice80 = state.slice26 ^ state.slice80;
        state.slice68 = state.slice26 ^ state.slice68;
        state.slice60 = state.slice26 ^ state.slice60;
        state.slice11 = state.slice81 | state.slice26;
        state.slice11 = state.slice21 ^ state.slice11;
        state.slice26 = state.slice87 & ~state.slice26;
        state.slice1 = state.slice69 & ~state.slice62;
        state.slice1 = state.slice47 ^ state.slice1;
        // slice88 absorbs slice1 and is masked by NOT slice46. It is then XOR-ed with slice29 and
        // OR-ed with slice79.
        state.slice88 = state.slice1 ^ state.slice88;
        state.slice88 &= ~state.slice46;
        state.slice88 = state.slice29 ^ state.slice88;
        state.slice88 = state.slice79 | state.slice88;
        state.slice70 = state.slice1 ^ state.slice70;
        state.slice37 = state.slice70 ^ state.slice37;
        state.slice44 = state.slice37 ^ state.slice44;
        // slice89 is XOR-updated and then used as a mask for slice87 and slice55. It is used as a
        // mask again many times in the slice141 block below.
        state.slice89 = state.slice44 ^ state.slice89;
        state.slice44 = state.slice87 & ~state.slice89;
        state.slice37 = state.slice55 & ~state.slice89;
        state.slice72 &= ~state.slice62;
        state.slice72 = state.slice65 ^ state.slice72;
        state.slice39 = state.slice72 ^ state.slice39;
        state.slice39 = state.slice63 & state.slice39;
        state.slice39 = state.slice33 ^ state.slice39;
        state.slice39 = state.slice83 | state.slice39;
        state.slice39 = state.slice85 ^ state.slice39;
        // slice39 takes slice90 by XOR here, and slice90 is rebuilt only later. slice85, slice33
        // and slice72 then combine this slice39 with slice42 and slice30.
        state.slice39 ^= state.slice90;
        state.slice85 = state.slice42 | state.slice39;
        state.slice33 = state.slice39 & ~state.slice42;
        state.slice72 = state.slice30 | state.slice39;
        // slice69 is cleared where slice62 or slice64 is set and then XOR-ed with slice62. So
        // wherever slice62 is 1, the bit becomes 1 before the OR with slice46.
        state.slice69 &= ~state.slice62;
        state.slice69 &= ~state.slice64;
        state.slice69 = state.slice62 ^ state.slice69;
        state.slice69 = state.slice46 | state.slice69;
        state.slice69 = state.slice91 ^ state.slice69;
        state.slice34 = state.slice69 ^ state.slice34;
        state.slice25 = state.slice34 ^ state.slice25;
        state.slice34 = state.slice47 & ~state.slice62;
        state.slice34 = state.slice63 ^ state.slice34;
        state.slice34 &= ~state.slice64;
        state.slice34 = state.slice75 ^ state.slice34;
        state.slice74 = state.slice34 ^ state.slice74;
        state.slice88 = state.slice74 ^ state.slice88;
        // slice92 is XOR-updated, and slice88 becomes slice92 OR slice5 as its last value in this
        // sequence.
        state.slice92 = state.slice88 ^ state.slice92;
        state.slice88 = state.slice92 | state.slice5;
        // A chain through slice93 builds a value that is XOR-ed into slice96. slice96 is then the
        // main operand of the steps that follow, most often together with slice98 and slice53.
        state.slice93 &= ~state.slice24;
        state.slice93 = state.slice94 ^ state.slice93;
        state.slice93 = state.slice2 & state.slice93;
        state.slice93 = state.slice95 ^ state.slice93;
        state.slice96 = state.slice93 ^ state.slice96;
        state.slice93 = state.slice97 ^ state.slice96;
        // slice94 must read slice53 & slice95 before slice95 is replaced by slice53 AND NOT
        // slice95. Both come from the same slice96 AND NOT slice98 value.
        state.slice95 = state.slice96 & ~state.slice98;
        state.slice94 = state.slice53 & state.slice95;
        state.slice95 = state.slice53 & ~state.slice95;
        state.slice95 = state.slice99 ^ state.slice95;
        state.slice95 = state.slice100 & state.slice95;
        state.slice74 = state.slice96 & ~state.slice101;
        state.slice74 = state.slice98 ^ state.slice74;
        state.slice74 = state.slice53 & state.slice74;
        state.slice34 = state.slice96 & ~state.slice98;
        state.slice34 = state.slice101 ^ state.slice34;
        state.slice75 = state.slice53 & state.slice34;
        state.slice75 = state.slice93 ^ state.slice75;
        state.slice95 = state.slice75 ^ state.slice95;
        state.slice75 = state.slice53 | state.slice34;
        state.slice75 = state.slice100 & state.slice75;
        state.slice93 = state.slice96 & state.slice98;
        state.slice93 = state.slice102 ^ state.slice93;
        // slice69 and slice93 get the same slice53 & slice93 value. slice93 then has slice65
        // XOR-ed in and is masked by NOT slice100, while slice69 waits until slice97 is ready.
        state.slice69 = state.slice53 & state.slice93;
        state.slice93 = state.slice53 & state.slice93;
        state.slice91 = state.slice96 & state.slice98;
        state.slice91 = state.slice101 ^ state.slice91;
        state.slice91 = state.slice53 & ~state.slice91;
        state.slice65 = state.slice96 & ~state.slice98;
        state.slice65 = state.slice102 ^ state.slice65;
        state.slice93 = state.slice65 ^ state.slice93;
        state.slice93 = state.slice100 & ~state.slice93;
        // slice65 is reloaded with slice96 AND NOT slice98 because its previous form was already
        // used by slice93. This time it goes through slice99, slice53 and slice100.
        state.slice65 = state.slice96 & ~state.slice98;
        state.slice65 = state.slice99 ^ state.slice65;
        state.slice65 = state.slice53 & state.slice65;
        state.slice65 = state.slice100 & ~state.slice65;
        // slice102 = slice99 XOR slice96 is XOR-ed into slice74 before being cleared where slice53
        // is set. Only the cleared form takes part in the slice103 combination.
        state.slice102 = state.slice99 ^ state.slice96;
        state.slice74 = state.slice102 ^ state.slice74;
        state.slice102 &= ~state.slice53;
        // slice103 is changed in place to slice96 AND NOT slice103 and then XOR-ed with slice99.
        // Its incoming value is read only here.
        state.slice103 = state.slice96 & ~state.slice103;
        state.slice103 = state.slice99 ^ state.slice103;
        state.slice102 = state.slice103 ^ state.slice102;
        state.slice102 = state.slice100 & state.slice102;
        state.slice102 = state.slice74 ^ state.slice102;
        state.slice102 = state.slice51 | state.slice102;
        state.slice74 = state.slice98 ^ state.slice96;
        state.slice74 = state.slice53 & state.slice74;
        state.slice74 = state.slice103 ^ state.slice74;
        state.slice103 = state.slice96 & ~state.slice104;
        state.slice94 = state.slice103 ^ state.slice94;
        state.slice93 = state.slice94 ^ state.slice93;
        state.slice93 &= state.slice51;
        // slice97 is changed in place to slice96 AND NOT slice97. Its earlier value was read once,
        // when slice93 took slice97 XOR slice96 above.
        state.slice97 = state.slice96 & ~state.slice97;
        state.slice97 = state.slice104 ^ state.slice97;
        state.slice105 = state.slice97 ^ state.slice105;
        state.slice105 = state.slice100 & ~state.slice105;
        state.slice105 = state.slice51 & ~state.slice105;
        state.slice105 = state.slice95 ^ state.slice105;
        // slice106 takes the result by XOR. slice107 below is XOR-updated the same way and then
        // combined with slice86, slice41 and slice5.
        state.slice106 = state.slice105 ^ state.slice106;
        state.slice69 = state.slice97 ^ state.slice69;
        state.slice69 = state.slice100 & state.slice69;
        state.slice69 = state.slice74 ^ state.slice69;
        state.slice69 &= state.slice51;
        state.slice74 = state.slice96 & state.slice98;
        state.slice74 = state.slice98 ^ state.slice74;
        state.slice74 = state.slice53 & ~state.slice74;
        state.slice74 = state.slice34 ^ state.slice74;
        state.slice65 = state.slice74 ^ state.slice65;
        state.slice69 = state.slice65 ^ state.slice69;
        state.slice107 = state.slice69 ^ state.slice107;
        // slice69 becomes slice107 AND NOT slice86, so slice74 = slice107 AND NOT slice69 equals
        // slice107 AND slice86. For slice107=1, slice86=1 this gives slice69=0 and slice74=1.
        state.slice69 = state.slice107 & ~state.slice86;
        state.slice74 = state.slice107 & ~state.slice69;
        state.slice74 ^= state.slice41;
        state.slice34 = state.slice5 | state.slice107;
        state.slice97 = state.slice92 | state.slice34;
        // slice105 is slice107 AND NOT slice5, so slice95 = slice107 AND NOT slice105 equals
        // slice107 AND slice5.
        state.slice105 = state.slice107 & ~state.slice5;
        state.slice95 = state.slice107 & ~state.slice105;
        state.slice104 = state.slice41 & ~state.slice107;
        state.slice94 = state.slice107 & state.slice86;
        state.slice104 = state.slice94 ^ state.slice104;
        state.slice103 = state.slice41 & state.slice94;
        state.slice99 = state.slice5 ^ state.slice107;
        state.slice70 = state.slice41 & state.slice107;
        state.slice70 = state.slice69 ^ state.slice70;
        state.slice1 = state.slice41 & state.slice107;
        state.slice1 = state.slice94 ^ state.slice1;
        // slice94 is slice86 AND NOT slice107, so OR-ing slice107 into it gives slice86 OR
        // slice107 in slice29 before slice41 is XOR-ed in.
        state.slice94 = state.slice86 & ~state.slice107;
        state.slice29 = state.slice94 | state.slice107;
        state.slice29 ^= state.slice41;
        state.slice103 = state.slice94 ^ state.slice103;
        state.slice18 = state.slice41 & state.slice107;
        state.slice18 = state.slice94 ^ state.slice18;
        state.slice94 = state.slice41 & ~state.slice107;
        state.slice94 = state.slice69 ^ state.slice94;
        state.slice6 = state.slice41 & ~state.slice107;
        state.slice14 = state.slice5 & ~state.slice107;
        state.slice13 = state.slice107 | state.slice14;
        // slice3 holds slice86 XOR slice107. The two pairs below give slice41 OR slice3 in slice8
        // and slice3 AND NOT slice41 in slice108: with slice3=1, slice41=1, the second pair gives
        // 1^1=0.
        state.slice3 = state.slice86 ^ state.slice107;
        state.slice8 = state.slice41 & ~state.slice3;
        state.slice8 = state.slice3 ^ state.slice8;
        state.slice108 = state.slice41 & state.slice3;
        state.slice108 = state.slice3 ^ state.slice108;
        state.slice6 = state.slice3 ^ state.slice6;
        state.slice109 = state.slice41 & state.slice3;
        state.slice109 = state.slice107 ^ state.slice109;
        state.slice110 = state.slice41 & state.slice107;
        state.slice110 = state.slice86 ^ state.slice110;
        state.slice111 = state.slice5 & state.slice107;
        state.slice102 = state.slice65 ^ state.slice102;
        // slice112 and slice114 are XOR-updated. slice44 is then masked by NOT slice44 applied to
        // slice114, using the slice44 value made from slice87 and slice89 above.
        state.slice112 = state.slice102 ^ state.slice112;
        state.slice113 = state.slice96 & state.slice113;
        state.slice113 = state.slice98 ^ state.slice113;
        state.slice91 = state.slice113 ^ state.slice91;
        state.slice75 = state.slice91 ^ state.slice75;
        state.slice93 = state.slice75 ^ state.slice93;
        state.slice114 = state.slice93 ^ state.slice114;
        state.slice44 = state.slice114 & ~state.slice44;
        // A chain through slice90 and slice116 builds a value that is XOR-ed into slice117.
        // slice117 is then the mask for most of the steps down to the slice141 block.
        state.slice90 &= state.slice24;
        state.slice90 = state.slice115 ^ state.slice90;
        state.slice90 = state.slice22 | state.slice90;
        state.slice116 = state.slice90 ^ state.slice116;
        state.slice116 &= ~state.slice2;
        state.slice116 = state.slice23 ^ state.slice116;
        state.slice117 = state.slice116 ^ state.slice117;
        // slice23 and slice116 both become slice119 OR (slice117 AND NOT slice118). slice23 is
        // later used again, and slice116 is used after further rebuilds.
        state.slice116 = state.slice117 & ~state.slice118;
        state.slice23 = state.slice119 | state.slice116;
        state.slice116 = state.slice119 | state.slice116;
        state.slice120 = state.slice117 & state.slice120;
        state.slice120 = state.slice121 ^ state.slice120;
        state.slice120 = state.slice122 & ~state.slice120;
        state.slice123 = state.slice117 & ~state.slice123;
        state.slice123 = state.slice124 ^ state.slice123;
        // The AND-NOT with slice118 followed by an XOR with slice118 gives slice117 OR slice118,
        // which slice119 then masks.
        state.slice124 = state.slice117 & ~state.slice118;
        state.slice124 = state.slice118 ^ state.slice124;
        state.slice124 = state.slice119 & state.slice124;
        state.slice125 = state.slice117 & ~state.slice125;
        state.slice125 = state.slice126 ^ state.slice125;
        state.slice125 = state.slice122 & ~state.slice125;
        state.slice127 &= ~state.slice117;
        state.slice126 = state.slice117 & ~state.slice119;
        state.slice121 = state.slice117 & state.slice118;
        state.slice90 = state.slice117 & ~state.slice128;
        state.slice90 = state.slice129 ^ state.slice90;
        state.slice22 = state.slice117 & state.slice130;
        state.slice22 = state.slice131 ^ state.slice22;
        state.slice22 = state.slice122 & ~state.slice22;
        state.slice132 = state.slice117 & ~state.slice132;
        state.slice132 = state.slice133 ^ state.slice132;
        state.slice132 = state.slice122 & ~state.slice132;
        state.slice132 = state.slice123 ^ state.slice132;
        // slice123 becomes slice118 AND NOT slice117 and is then cleared where slice119 is set. It
        // is first rebuilt from slice117 and slice124 above and read by slice132, which is why it
        // is reused here.
        state.slice123 = state.slice117 & state.slice118;
        state.slice123 = state.slice118 ^ state.slice123;
        state.slice123 &= ~state.slice119;
        state.slice133 = state.slice134 | state.slice117;
        state.slice133 = state.slice129 ^ state.slice133;
        state.slice22 = state.slice133 ^ state.slice22;
        state.slice133 = state.slice117 & state.slice129;
        state.slice133 = state.slice135 ^ state.slice133;
        state.slice133 = state.slice122 & state.slice133;
        state.slice133 = state.slice136 ^ state.slice133;
        // slice16 is never assigned in apply, so it is the same mask here and in every other AND
        // with slice16. The term ends in slice137, which is XOR-updated.
        state.slice133 = state.slice16 & ~state.slice133;
        state.slice133 = state.slice132 ^ state.slice133;
        state.slice137 = state.slice133 ^ state.slice137;
        state.slice138 = state.slice117 & ~state.slice138;
        state.slice138 = state.slice134 ^ state.slice138;
        state.slice138 = state.slice122 & state.slice138;
        state.slice138 = state.slice90 ^ state.slice138;
        state.slice139 = state.slice117 & ~state.slice139;
        state.slice139 = state.slice135 ^ state.slice139;
        state.slice120 = state.slice139 ^ state.slice120;
        state.slice130 = state.slice117 & state.slice130;
        state.slice130 = state.slice140 ^ state.slice130;
        state.slice130 = state.slice16 & ~state.slice130;
        state.slice130 = state.slice120 ^ state.slice130;
        // slice141 is XOR-updated and then combined with slice87, slice89 and slice114. slice130,
        // slice135, slice139 and slice120 are reloaded several times inside this block.
        state.slice141 = state.slice130 ^ state.slice141;
        state.slice130 = state.slice141 | state.slice87;
        state.slice120 = state.slice141 & ~state.slice89;
        state.slice140 = state.slice141 ^ state.slice87;
        state.slice139 = state.slice140 & ~state.slice89;
        state.slice139 = state.slice141 ^ state.slice139;
        state.slice139 = state.slice114 & ~state.slice139;
        // slice135 and slice130 both start from slice140 AND NOT slice89, where slice140 =
        // slice141 XOR slice87. They then take different XORs.
        state.slice135 = state.slice140 & ~state.slice89;
        state.slice135 = state.slice130 ^ state.slice135;
        state.slice135 = state.slice114 & ~state.slice135;
        state.slice130 = state.slice140 & ~state.slice89;
        state.slice130 = state.slice87 ^ state.slice130;
        state.slice44 = state.slice130 ^ state.slice44;
        state.slice120 = state.slice140 ^ state.slice120;
        state.slice120 = state.slice114 & state.slice120;
        state.slice130 = state.slice89 | state.slice140;
        state.slice130 = state.slice141 ^ state.slice130;
        state.slice135 = state.slice130 ^ state.slice135;
        // The OR with slice140 followed by an XOR with slice140 gives slice89 AND NOT slice140.
        // That value is then split by slice114, and slice140 must be read before slice130 is
        // narrowed in place.
        state.slice130 = state.slice89 | state.slice140;
        state.slice130 = state.slice140 ^ state.slice130;
        state.slice140 = state.slice130 & state.slice114;
        state.slice130 &= ~state.slice114;
        state.slice90 = state.slice87 & ~state.slice141;
        state.slice134 = state.slice89 | state.slice90;
        state.slice133 = state.slice114 & ~state.slice90;
        state.slice140 = state.slice90 ^ state.slice140;
        state.slice140 = state.slice35 | state.slice140;
        state.slice132 = state.slice90 & ~state.slice89;
        state.slice136 = state.slice89 | state.slice141;
        state.slice131 = state.slice87 & state.slice141;
        state.slice136 = state.slice131 ^ state.slice136;
        state.slice120 = state.slice136 ^ state.slice120;
        state.slice140 = state.slice120 ^ state.slice140;
        state.slice120 = state.slice141 & ~state.slice87;
        state.slice136 = state.slice120 & ~state.slice89;
        state.slice136 = state.slice90 ^ state.slice136;
        state.slice133 = state.slice136 ^ state.slice133;
        state.slice133 = state.slice35 | state.slice133;
        state.slice133 = state.slice135 ^ state.slice133;
        // slice135 and slice133 split by slice58 from opposite sides: slice135 gets slice58 AND
        // NOT slice133, and slice133 keeps only the bits where slice58 is clear.
        state.slice135 = state.slice58 & ~state.slice133;
        state.slice133 &= ~state.slice58;
        state.slice136 = state.slice114 & ~state.slice120;
        state.slice136 = state.slice132 ^ state.slice136;
        state.slice136 &= ~state.slice35;
        state.slice134 = state.slice120 ^ state.slice134;
        state.slice139 = state.slice134 ^ state.slice139;
        state.slice136 = state.slice139 ^ state.slice136;
        // slice139 reads slice136 before slice136 is narrowed to slice58 in place. With
        // slice136=1, slice58=0, slice139 sees 1 but slice136 becomes 0.
        state.slice139 = state.slice58 | state.slice136;
        state.slice139 = state.slice140 ^ state.slice139;
        state.slice142 = state.slice139 ^ state.slice142;
        state.slice136 &= state.slice58;
        state.slice136 = state.slice140 ^ state.slice136;
        state.slice136 ^= state.slice122;
        state.slice130 = state.slice120 ^ state.slice130;
        state.slice130 = state.slice35 | state.slice130;
        state.slice130 = state.slice44 ^ state.slice130;
        state.slice133 = state.slice130 ^ state.slice133;
        // slice67 and slice51 are XOR-updated here. The earlier reads of slice51, as OR and
        // AND-NOT operands, saw its previous value, and the later reads see this one.
        state.slice67 = state.slice133 ^ state.slice67;
        state.slice135 = state.slice130 ^ state.slice135;
        state.slice51 = state.slice135 ^ state.slice51;
        state.slice129 = state.slice117 & ~state.slice129;
        state.slice129 = state.slice143 ^ state.slice129;
        state.slice125 = state.slice129 ^ state.slice125;
        state.slice125 = state.slice16 & ~state.slice125;
        state.slice125 = state.slice138 ^ state.slice125;
        // slice144 is XOR-updated and split by slice89 and slice55. slice143 and slice129 both end
        // up as slice144 AND NOT slice89 AND slice55.
        state.slice144 = state.slice125 ^ state.slice144;
        state.slice125 = state.slice144 | state.slice31;
        state.slice138 = state.slice144 & ~state.slice89;
        state.slice129 = state.slice144 & ~state.slice89;
        state.slice143 = state.slice129 & state.slice55;
        state.slice129 &= state.slice55;
        state.slice135 = state.slice55 | state.slice144;
        state.slice135 &= ~state.slice35;
        // slice130 = slice89 OR slice144 is split by slice55. slice133 takes the part where
        // slice55 is set and slice130 is clear, then slice130 keeps the part where both are set.
        state.slice130 = state.slice89 | state.slice144;
        state.slice133 = state.slice55 & ~state.slice130;
        state.slice130 = state.slice55 & state.slice130;
        state.slice128 = state.slice117 & state.slice128;
        state.slice128 = state.slice145 ^ state.slice128;
        state.slice128 = state.slice122 & ~state.slice128;
        state.slice128 = state.slice127 ^ state.slice128;
        state.slice128 = state.slice16 & ~state.slice128;
        state.slice128 = state.slice22 ^ state.slice128;
        // slice146 is XOR-updated and then combined with slice84, slice112, slice21 and slice20 in
        // a block where slice22, slice145, slice132 and slice134 are reloaded several times.
        state.slice146 = state.slice128 ^ state.slice146;
        state.slice128 = state.slice146 & ~state.slice84;
        state.slice128 &= ~state.slice20;
        // slice22 holds slice146 OR slice112. The OR with slice84 followed by an XOR with slice22
        // leaves slice84 AND NOT slice22, which slice21 masks.
        state.slice22 = state.slice146 | state.slice112;
        state.slice127 = state.slice84 | state.slice22;
        state.slice127 = state.slice22 ^ state.slice127;
        state.slice127 = state.slice21 & state.slice127;
        state.slice145 = state.slice22 & ~state.slice84;
        state.slice145 = state.slice146 ^ state.slice145;
        // slice44 and slice145 split slice145 by slice21. slice44 must read it before slice145 is
        // cleared in place.
        state.slice44 = state.slice21 & state.slice145;
        state.slice145 &= ~state.slice21;
        state.slice120 = state.slice22 & ~state.slice84;
        state.slice140 = state.slice22 & ~state.slice84;
        state.slice139 = state.slice22 & ~state.slice112;
        state.slice134 = state.slice84 | state.slice139;
        state.slice134 = state.slice146 ^ state.slice134;
        state.slice139 = state.slice84 | state.slice139;
        state.slice139 |= state.slice21;
        state.slice132 = state.slice146 & ~state.slice112;
        state.slice90 = state.slice132 & ~state.slice84;
        state.slice90 = state.slice112 ^ state.slice90;
        state.slice132 &= ~state.slice84;
        state.slice131 = state.slice146 & ~state.slice84;
        state.slice115 = state.slice146 ^ state.slice112;
        state.slice93 = state.slice115 & ~state.slice84;
        state.slice75 = state.slice21 | state.slice93;
        state.slice75 = state.slice134 ^ state.slice75;
        state.slice93 &= ~state.slice21;
        state.slice93 = state.slice90 ^ state.slice93;
        state.slice140 = state.slice115 ^ state.slice140;
        state.slice140 &= ~state.slice21;
        state.slice140 = state.slice134 ^ state.slice140;
        state.slice140 |= state.slice38;
        state.slice145 = state.slice115 ^ state.slice145;
        state.slice132 = state.slice115 ^ state.slice132;
        state.slice90 = state.slice21 & state.slice132;
        state.slice90 = state.slice38 | state.slice90;
        state.slice90 = state.slice75 ^ state.slice90;
        state.slice132 = state.slice21 & ~state.slice132;
        state.slice132 = state.slice134 ^ state.slice132;
        state.slice140 = state.slice132 ^ state.slice140;
        state.slice132 = state.slice146 & ~state.slice84;
        state.slice132 = state.slice146 ^ state.slice132;
        state.slice134 = state.slice132 & ~state.slice21;
        state.slice127 = state.slice132 ^ state.slice127;
        state.slice75 = state.slice84 | state.slice146;
        state.slice75 = state.slice22 ^ state.slice75;
        state.slice75 |= state.slice21;
        state.slice75 = state.slice84 ^ state.slice75;
        state.slice75 = state.slice38 | state.slice75;
        state.slice75 = state.slice145 ^ state.slice75;
        // slice145 becomes slice146 AND slice112, so slice22 = slice112 AND NOT slice145 equals
        // slice112 AND NOT slice146, which is then OR-ed with slice84.
        state.slice145 = state.slice146 & state.slice112;
        state.slice22 = state.slice112 & ~state.slice145;
        state.slice22 = state.slice84 | state.slice22;
        state.slice91 = state.slice145 ^ state.slice84;
        state.slice44 = state.slice91 ^ state.slice44;
        state.slice44 &= ~state.slice38;
        state.slice134 = state.slice145 ^ state.slice134;
        state.slice134 &= ~state.slice38;
        state.slice145 = state.slice112 & ~state.slice146;
        state.slice113 = state.slice145 & ~state.slice21;
        state.slice113 = state.slice132 ^ state.slice113;
        state.slice113 &= ~state.slice38;
        state.slice113 = state.slice127 ^ state.slice113;
        state.slice113 = state.slice57 & ~state.slice113;
        state.slice127 = state.slice145 & ~state.slice84;
        state.slice139 = state.slice127 ^ state.slice139;
        state.slice139 = state.slice57 & state.slice139;
        state.slice139 = state.slice140 ^ state.slice139;
        // slice83 is XOR-updated here. Earlier steps used slice83 as a mask, so they saw its
        // previous value.
        state.slice83 = state.slice139 ^ state.slice83;
        state.slice22 = state.slice145 ^ state.slice22;
        state.slice22 = state.slice21 & ~state.slice22;
        state.slice22 = state.slice115 ^ state.slice22;
        state.slice44 = state.slice22 ^ state.slice44;
        state.slice113 = state.slice44 ^ state.slice113;
        // slice47 is XOR-updated and split by slice51. The last pair gives slice51 OR slice47 in
        // slice22: with slice47=1, slice51=0 this is 1^0=1.
        state.slice47 = state.slice113 ^ state.slice47;
        state.slice113 = state.slice47 & state.slice51;
        state.slice44 = state.slice47 & ~state.slice51;
        state.slice22 = state.slice47 & ~state.slice51;
        state.slice22 = state.slice51 ^ state.slice22;
        state.slice120 = state.slice145 ^ state.slice120;
        state.slice120 &= ~state.slice21;
        state.slice120 = state.slice91 ^ state.slice120;
        state.slice134 = state.slice120 ^ state.slice134;
        state.slice134 = state.slice57 & ~state.slice134;
        state.slice134 = state.slice75 ^ state.slice134;
        state.slice147 = state.slice134 ^ state.slice147;
        // slice145 takes slice84 in place before being masked by NOT slice21. The result is XOR-ed
        // into slice98.
        state.slice145 ^= state.slice84;
        state.slice145 = state.slice21 & ~state.slice145;
        state.slice145 = state.slice84 ^ state.slice145;
        state.slice145 |= state.slice38;
        state.slice145 = state.slice93 ^ state.slice145;
        state.slice145 = state.slice57 & state.slice145;
        state.slice145 = state.slice90 ^ state.slice145;
        state.slice98 = state.slice145 ^ state.slice98;
        // slice24 is rebuilt from slice148 AND NOT slice24 at this point. All earlier reads of
        // slice24 saw its incoming value. The chain ends in slice151, which is XOR-updated.
        state.slice24 = state.slice148 & ~state.slice24;
        state.slice24 = state.slice149 ^ state.slice24;
        state.slice24 = state.slice2 & ~state.slice24;
        state.slice24 = state.slice150 ^ state.slice24;
        state.slice151 = state.slice24 ^ state.slice151;
        state.slice121 = state.slice151 ^ state.slice121;
        state.slice121 |= state.slice119;
        state.slice24 = state.slice117 & state.slice151;
        // slice150 is slice118 AND slice151. So slice2 = slice151 AND NOT slice150 equals slice151
        // AND NOT slice118, and the following pair gives slice117 OR slice2 in slice149.
        state.slice150 = state.slice118 & state.slice151;
        state.slice2 = state.slice151 & ~(state.slice150);
        state.slice149 = state.slice117 & ~(state.slice2);
        state.slice149 = state.slice2 ^ state.slice149;
        state.slice149 |= state.slice119;
        // The AND-NOT followed by an XOR with slice150 gives slice117 OR slice150 in slice2, which
        // is then cleared where slice119 is set.
        state.slice2 = state.slice117 & ~(state.slice150);
        state.slice2 = state.slice150 ^ state.slice2;
        state.slice2 &= ~state.slice119;
        state.slice148 = state.slice119 & ~(state.slice150);
        state.slice145 = state.slice117 & ~(state.slice150);
        state.slice90 = state.slice119 & state.slice150;
        state.slice93 = state.slice117 & ~(state.slice150);
        state.slice134 = state.slice117 & state.slice150;
        state.slice134 = state.slice151 ^ state.slice134;
        state.slice116 = state.slice134 ^ state.slice116;
        state.slice116 = state.slice152 & state.slice116;
        state.slice2 = state.slice134 ^ state.slice2;
        state.slice75 = state.slice151 & ~state.slice118;
        state.slice120 = state.slice117 & state.slice75;
        state.slice120 = state.slice75 ^ state.slice120;
        state.slice148 = state.slice120 ^ state.slice148;
        state.slice148 = state.slice152 & ~state.slice148;
        state.slice120 &= ~state.slice119;
        state.slice91 = state.slice117 & state.slice75;
        state.slice91 = state.slice118 ^ state.slice91;
        state.slice23 = state.slice91 ^ state.slice23;
        state.slice23 = state.slice152 & ~state.slice23;
        state.slice23 = state.slice120 ^ state.slice23;
        state.slice23 = state.slice122 & ~state.slice23;
        state.slice24 = state.slice75 ^ state.slice24;
        state.slice121 = state.slice24 ^ state.slice121;
        state.slice121 = state.slice152 & ~state.slice121;
        state.slice24 = state.slice117 & state.slice75;
        state.slice24 = state.slice150 ^ state.slice24;
        state.slice90 = state.slice24 ^ state.slice90;
        state.slice90 = state.slice152 & ~state.slice90;
        state.slice90 = state.slice2 ^ state.slice90;
        state.slice2 = state.slice119 & ~state.slice24;
        state.slice2 = state.slice134 ^ state.slice2;
        state.slice121 = state.slice2 ^ state.slice121;
        state.slice121 = state.slice122 & state.slice121;
        state.slice2 = state.slice151 & ~state.slice119;
        // slice134 is reused for slice118 XOR slice151. slice150 and slice120 are then rebuilt
        // from it and slice117.
        state.slice134 = state.slice118 ^ state.slice151;
        state.slice150 = state.slice117 & ~state.slice134;
        state.slice120 = state.slice134 ^ state.slice117;
        state.slice149 = state.slice120 ^ state.slice149;
        state.slice120 = state.slice117 & ~state.slice134;
        state.slice120 = state.slice75 ^ state.slice120;
        state.slice120 ^= state.slice119;
        state.slice145 = state.slice134 ^ state.slice145;
        state.slice123 = state.slice145 ^ state.slice123;
        state.slice116 = state.slice123 ^ state.slice116;
        state.slice116 = state.slice122 & ~state.slice116;
        state.slice123 = state.slice119 & ~state.slice151;
        state.slice123 = state.slice24 ^ state.slice123;
        state.slice123 = state.slice152 & state.slice123;
        state.slice24 = state.slice151 | state.slice118;
        state.slice93 = state.slice24 ^ state.slice93;
        state.slice2 = state.slice93 ^ state.slice2;
        state.slice123 = state.slice2 ^ state.slice123;
        state.slice121 = state.slice123 ^ state.slice121;
        // slice28 is XOR-updated and becomes a main operand from here to the end, mostly together
        // with slice30, slice84, slice146, slice39 and slice20.
        state.slice28 = state.slice121 ^ state.slice28;
        // The AND-NOT with slice30 followed by an XOR with slice28 gives slice28 AND slice30. For
        // slice28=1, slice30=1 this is 0^1=1, and for slice30=0 it is 1^1=0.
        state.slice121 = state.slice28 & ~state.slice30;
        state.slice121 = state.slice28 ^ state.slice121;
        state.slice121 = state.slice42 | state.slice121;
        state.slice123 = state.slice28 ^ state.slice84;
        state.slice2 = state.slice146 & state.slice123;
        state.slice2 = state.slice84 ^ state.slice2;
        state.slice93 = state.slice123 ^ state.slice146;
        state.slice145 = state.slice20 | state.slice123;
        state.slice134 = state.slice146 & state.slice123;
        state.slice75 = state.slice146 & state.slice28;
        state.slice91 = state.slice84 | state.slice28;
        state.slice91 = state.slice146 & ~state.slice91;
        state.slice91 &= ~state.slice20;
        // slice115 is slice28 AND slice84. The next pair gives slice115 AND NOT slice146 in
        // slice139, and both fields are cleared where slice20 is set only after slice145 and
        // slice140 have read them.
        state.slice115 = state.slice28 & state.slice84;
        state.slice139 = state.slice146 & state.slice115;
        state.slice139 = state.slice115 ^ state.slice139;
        state.slice145 = state.slice139 ^ state.slice145;
        state.slice145 = state.slice106 & ~state.slice145;
        state.slice145 = state.slice25 | state.slice145;
        state.slice139 &= ~state.slice20;
        state.slice140 = state.slice20 | state.slice115;
        state.slice140 = state.slice93 ^ state.slice140;
        state.slice115 &= ~state.slice20;
        state.slice115 = state.slice2 ^ state.slice115;
        state.slice115 = state.slice106 & ~state.slice115;
        state.slice93 = state.slice28 & ~state.slice39;
        state.slice127 = state.slice93 ^ state.slice30;
        state.slice127 &= ~state.slice42;
        // The OR with slice93 followed by an XOR with slice93 gives slice30 AND NOT slice93, which
        // is XOR-ed into slice127.
        state.slice132 = state.slice30 | state.slice93;
        state.slice132 = state.slice93 ^ state.slice132;
        state.slice127 = state.slice132 ^ state.slice127;
        state.slice132 = state.slice93 & ~state.slice30;
        // slice102 holds slice39 OR slice93. It feeds slice65 and slice153 before being narrowed
        // in place by NOT slice30, which gives the same value as slice65.
        state.slice102 = state.slice39 | state.slice93;
        state.slice65 = state.slice102 & ~state.slice30;
        state.slice153 = state.slice102 ^ state.slice30;
        state.slice154 = state.slice42 | state.slice153;
        state.slice154 = state.slice65 ^ state.slice154;
        state.slice154 &= ~state.slice25;
        state.slice102 &= ~state.slice30;
        state.slice155 = state.slice28 & ~state.slice30;
        state.slice156 = state.slice30 | state.slice28;
        state.slice157 = state.slice28 & ~state.slice30;
        state.slice158 = state.slice84 & ~state.slice28;
        state.slice91 = state.slice158 ^ state.slice91;
        state.slice115 = state.slice91 ^ state.slice115;
        state.slice115 &= ~state.slice25;
        state.slice91 = state.slice146 & state.slice158;
        state.slice91 &= ~state.slice20;
        state.slice159 = state.slice20 & state.slice158;
        // slice158 was slice84 AND NOT slice28, so slice84 AND NOT slice158 here equals slice84
        // AND slice28.
        state.slice158 = state.slice84 & ~state.slice158;
        state.slice134 = state.slice158 ^ state.slice134;
        state.slice160 = state.slice146 & ~state.slice158;
        state.slice160 = state.slice123 ^ state.slice160;
        state.slice160 = state.slice20 | state.slice160;
        state.slice75 = state.slice158 ^ state.slice75;
        state.slice158 = state.slice146 & ~state.slice28;
        state.slice139 = state.slice158 ^ state.slice139;
        state.slice139 = state.slice106 & ~state.slice139;
        state.slice139 = state.slice140 ^ state.slice139;
        state.slice115 = state.slice139 ^ state.slice115;
        // slice115 absorbs slice119 in place and is then split against slice136. slice139,
        // slice158, slice161 and slice162 keep the different parts.
        state.slice115 ^= state.slice119;
        state.slice139 = state.slice115 & ~state.slice136;
        // The pair gives slice136 AND NOT slice115 in slice140. The slice161 pair gives slice115
        // OR slice136: with slice115=1, slice136=0 this is 1^0=1.
        state.slice140 = state.slice115 & state.slice136;
        state.slice140 = state.slice136 ^ state.slice140;
        state.slice158 = state.slice115 & state.slice136;
        state.slice161 = state.slice115 & ~state.slice136;
        state.slice161 = state.slice136 ^ state.slice161;
        state.slice162 = state.slice115 & state.slice136;
        // slice163 starts as slice28 XOR slice39, takes slice30 in place, and is then replaced by
        // slice39 AND NOT slice28. Further down it becomes slice39 AND NOT slice163, which equals
        // slice39 AND slice28.
        state.slice163 = state.slice28 ^ state.slice39;
        state.slice157 = state.slice163 ^ state.slice157;
        state.slice164 = state.slice157 & ~state.slice42;
        state.slice164 = state.slice25 | state.slice164;
        state.slice163 ^= state.slice30;
        state.slice33 = state.slice163 ^ state.slice33;
        state.slice163 = state.slice39 & ~state.slice28;
        state.slice165 = state.slice30 | state.slice163;
        state.slice85 = state.slice165 ^ state.slice85;
        // The AND-NOT with slice25 followed by an XOR with slice85 gives slice85 AND slice25.
        // slice5 then masks its complement.
        state.slice165 = state.slice85 & ~state.slice25;
        state.slice165 = state.slice85 ^ state.slice165;
        state.slice165 = state.slice5 & ~state.slice165;
        state.slice155 = state.slice163 ^ state.slice155;
        state.slice121 = state.slice155 ^ state.slice121;
        state.slice121 = state.slice25 | state.slice121;
        state.slice121 = state.slice33 ^ state.slice121;
        state.slice165 = state.slice121 ^ state.slice165;
        // slice32 is XOR-updated here. The masked updates near the top of apply used its earlier
        // value.
        state.slice32 = state.slice165 ^ state.slice32;
        state.slice155 = state.slice42 & ~state.slice155;
        state.slice155 = state.slice25 | state.slice155;
        state.slice102 = state.slice163 ^ state.slice102;
        state.slice165 = state.slice163 ^ state.slice30;
        state.slice165 = state.slice42 & ~state.slice165;
        state.slice165 = state.slice157 ^ state.slice165;
        state.slice155 = state.slice165 ^ state.slice155;
        state.slice132 = state.slice163 ^ state.slice132;
        state.slice4 = state.slice132 ^ state.slice4;
        state.slice164 = state.slice4 ^ state.slice164;
        state.slice163 = state.slice39 & ~state.slice163;
        state.slice72 = state.slice163 ^ state.slice72;
        state.slice72 = state.slice42 & state.slice72;
        state.slice72 = state.slice65 ^ state.slice72;
        state.slice154 = state.slice72 ^ state.slice154;
        state.slice154 &= ~state.slice5;
        state.slice154 = state.slice155 ^ state.slice154;
        // slice117 is XOR-updated a second time. Every read since its first update saw the older
        // value, and the combinations with slice136 and slice115 below use the new one.
        state.slice117 = state.slice154 ^ state.slice117;
        state.slice154 = state.slice136 & ~state.slice117;
        state.slice158 = state.slice154 ^ state.slice158;
        // slice154 holds slice117 XOR slice136. slice72, slice65 and slice4 all start from
        // slice115 AND slice154, and slice72 and slice65 then take different XORs.
        state.slice154 = state.slice117 ^ state.slice136;
        state.slice72 = state.slice115 & state.slice154;
        state.slice72 = state.slice117 ^ state.slice72;
        state.slice65 = state.slice115 & state.slice154;
        state.slice65 = state.slice136 ^ state.slice65;
        state.slice4 = state.slice115 & state.slice154;
        state.slice132 = state.slice147 & ~state.slice117;
        // slice165 is slice117 AND slice136, so slice136 AND NOT slice165 equals slice136 AND NOT
        // slice117. That value is then cleared from slice115 to give slice121.
        state.slice165 = state.slice117 & state.slice136;
        state.slice157 = state.slice115 & ~state.slice165;
        state.slice121 = state.slice136 & ~state.slice165;
        state.slice121 = state.slice115 & ~state.slice121;
        state.slice33 = state.slice147 & state.slice117;
        state.slice85 = state.slice117 | state.slice136;
        state.slice166 = state.slice115 & state.slice85;
        state.slice166 = state.slice154 ^ state.slice166;
        state.slice162 = state.slice85 ^ state.slice162;
        state.slice167 = state.slice115 & ~state.slice85;
        state.slice168 = state.slice115 & state.slice85;
        state.slice168 = state.slice136 ^ state.slice168;
        state.slice169 = state.slice85 ^ state.slice115;
        state.slice157 = state.slice85 ^ state.slice157;
        // slice85 is slice117 OR slice136, so slice85 AND NOT slice136 reduces to slice117 AND NOT
        // slice136. That value is then cleared from slice115.
        state.slice170 = state.slice85 & ~state.slice136;
        state.slice170 = state.slice115 & ~state.slice170;
        state.slice171 = state.slice115 & ~state.slice85;
        state.slice171 = state.slice117 ^ state.slice171;
        // slice172 is slice117 AND NOT slice136 for three reads. It is then narrowed to the bits
        // of slice115 and XOR-ed with slice85.
        state.slice172 = state.slice117 & ~state.slice136;
        state.slice4 = state.slice172 ^ state.slice4;
        state.slice173 = state.slice115 & state.slice172;
        state.slice121 = state.slice172 ^ state.slice121;
        state.slice172 = state.slice115 & state.slice172;
        state.slice172 = state.slice85 ^ state.slice172;
        // slice156 was slice30 OR slice28 and now absorbs slice163. It is read by slice163, then
        // narrowed in place, and the chain finally goes into slice7.
        state.slice156 = state.slice163 ^ state.slice156;
        state.slice163 = state.slice156 & ~state.slice42;
        state.slice163 = state.slice102 ^ state.slice163;
        state.slice163 = state.slice25 | state.slice163;
        state.slice156 &= ~state.slice42;
        state.slice156 = state.slice30 ^ state.slice156;
        state.slice156 = state.slice25 | state.slice156;
        state.slice156 = state.slice127 ^ state.slice156;
        state.slice156 = state.slice5 & state.slice156;
        state.slice156 = state.slice164 ^ state.slice156;
        // slice7 is XOR-updated here. The early steps of apply read slice7 only after the XOR
        // chain at the top had updated it, and those reads do not see this later change.
        state.slice7 = state.slice156 ^ state.slice7;
        // slice156 is rebuilt as slice28 AND NOT slice84. slice164 then becomes slice156 AND NOT
        // slice146 through the AND-then-XOR pair.
        state.slice156 = state.slice28 & ~state.slice84;
        state.slice164 = state.slice146 & state.slice156;
        state.slice164 = state.slice156 ^ state.slice164;
        state.slice127 = state.slice106 & ~state.slice164;
        state.slice102 = state.slice20 | state.slice156;
        state.slice102 = state.slice75 ^ state.slice102;
        state.slice102 = state.slice106 & state.slice102;
        state.slice102 = state.slice164 ^ state.slice102;
        state.slice102 = state.slice25 | state.slice102;
        state.slice164 = state.slice146 & ~state.slice156;
        state.slice75 = state.slice84 | state.slice156;
        state.slice174 = state.slice75 ^ state.slice146;
        state.slice91 = state.slice174 ^ state.slice91;
        state.slice91 = state.slice106 & state.slice91;
        state.slice164 = state.slice75 ^ state.slice164;
        state.slice164 &= ~state.slice20;
        state.slice164 = state.slice134 ^ state.slice164;
        state.slice128 = state.slice75 ^ state.slice128;
        // The AND-NOT with slice156 followed by an XOR with slice156 gives slice146 OR slice156.
        // This is limited to slice20 and XOR-ed with slice123.
        state.slice75 = state.slice146 & ~state.slice156;
        state.slice75 = state.slice156 ^ state.slice75;
        state.slice75 &= state.slice20;
        state.slice75 = state.slice123 ^ state.slice75;
        state.slice127 = state.slice75 ^ state.slice127;
        state.slice102 = state.slice127 ^ state.slice102;
        // slice64 is XOR-updated. Its earlier uses as a mask in the slice62 block saw its incoming
        // value.
        state.slice64 = state.slice102 ^ state.slice64;
        // These last steps rebuild slice102 from slice28 AND NOT slice30, slice93, slice42 and the
        // earlier slice153. That is the value left in slice102 when apply returns.
        state.slice102 = state.slice28 & ~state.slice30;
        state.slice102 = state.slice93 ^ state.slice102;
        state.slice102 = state.slice42 | state.slice102;
        state.slice102 = state.slice153 ^ state.slice102;
    }

}
