/*
 * Holds a flat set of 64-bit long fields and no methods; since the class and its fields are
 * package-private, only classes in this package can read or write them. A new instance starts with
 * every field at zero, as Java defaults long fields, so a caller needing other starting values
 * must write them first. One instance holds one state, and the class adds no synchronisation, so
 * threads sharing an instance must order their own access.
 */
package unnamed;

/**
 * The bitsliced words that BitsliceRound, SboxTransform and KeccakPermutation read and write:
 * each bit position of a field is one independent lane.
 */
final class BitslicedState {
    /**
     * Fields are declared many to a line but each is a separate long, so each holds exactly 64
     * bits.
     */
    long A, B, C, D, F, G, H, I, J, K, L, M, N, O, P, Q, S, T, V, W, X, Y, a, aA, aB, aC, aD, aE, aG, aH, aI, aJ, aK, aL, aN, aO, aP;
    long aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at;
    long au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bT, bU, bV, bW;
    long bX, bY, bZ, ba, bb, bc, bd, be, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c;
    long cb, cc, cd, ce, cf, cg, ch, ci, d, e, f, g, h, i, j, k, l, n, o, p, q, r, s, slice0, slice1, slice2, slice3;
    long slice4, slice5, slice6, slice7, slice8, slice9, slice10, slice11, slice12, slice13, slice14;
    long slice15, slice16, slice17, slice18, slice19, slice20, slice21, slice22, slice23, slice24, slice25;
    long slice26, slice27, slice28, slice29, slice30, slice31, slice32, slice33, slice34, slice35, slice36;
    long slice37, slice38, slice39, slice40, slice41, slice42, slice43, slice44, slice45, slice46, slice47;
    long slice48, slice49, slice50, slice51, slice52, slice53, slice54, slice55, slice56, slice57, slice58;
    long slice59, slice60, slice61, slice62, slice63, slice64, slice65, slice66, slice67, slice68, slice69;
    long slice70, slice71, slice72, slice73, slice74, slice75, slice76, slice77, slice78, slice79, slice80;
    long slice81, slice82, slice83, slice84, slice85, slice86, slice87, slice88, slice89, slice90, slice91;
    long slice92, slice93, slice94, slice95, slice96, slice97, slice98, slice99, slice100, slice101;
    long slice102, slice103, slice104, slice105, slice106, slice107, slice108, slice109, slice110;
    long slice111, slice112, slice113, slice114, slice115, slice116, slice117, slice118, slice119;
    long slice120, slice121, slice122, slice123, slice124, slice125, slice126, slice127, slice128;
    long slice129, slice130, slice131, slice132, slice133, slice134, slice135, slice136, slice137;
    long slice138, slice139, slice140, slice141, slice142, slice143, slice144, slice145, slice146;
    long slice147, slice148, slice149, slice150, slice151, slice152, slice153, slice154, slice155;
    long slice156, slice157, slice158, slice159, slice160, slice161, slice162, slice163, slice164;
    long slice165, slice166, slice167, slice168, slice169, slice170, slice171, slice172, slice173;
    /**
     * The word fields start here at word0 and end at word171 on the last declaration line.
     */
    long slice174, t, u, v, w, word0, word1, word2, word3, word4, word5, word6, word7, word8, word9, word10;
    long word11, word12, word13, word14, word15, word16, word17, word18, word19, word20, word21, word22;
    long word23, word24, word25, word26, word27, word28, word29, word30, word31, word32, word33, word34;
    long word35, word36, word37, word38, word39, word40, word41, word42, word43, word44, word45, word46;
    long word47, word48, word49, word50, word51, word52, word53, word54, word55, word56, word57, word58;
    long word59, word60, word61, word62, word63, word64, word65, word66, word67, word68, word69, word70;
    long word71, word72, word73, word74, word75, word76, word77, word78, word79, word80, word81, word82;
    long word83, word85, word86, word87, word88, word89, word90, word91, word92, word93, word94, word95;
    long word96, word97, word98, word99, word100, word101, word102, word103, word104, word105, word106;
    long word107, word108, word109, word110, word111, word112, word113, word114, word115, word116, word117;
    long word118, word119, word120, word121, word122, word123, word124, word125, word126, word127, word128;
    long word129, word130, word131, word132, word133, word134, word135, word136, word137, word138, word139;
    long word140, word141, word142, word143, word144, word145, word146, word147, word148, word149, word150;
    long word151, word152, word153, word154, word155, word156, word157, word158, word159, word160, word161;
    long word162, word163, word164, word165, word166, word167, word168, word169, word170, word171, x, y, z;}
