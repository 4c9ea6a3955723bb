/*
 * Runs one fixed boolean circuit over the fields of a shared BitslicedState and rewrites them in
 * place. Every step is an AND, OR, XOR or AND-NOT of two fields, so each bit position of every
 * field is computed only from the same bit position of the inputs, and all positions are processed
 * at once. Many fields act as short-lived scratch values that are overwritten several times, while
 * results are folded into longer-lived fields with XOR. Later steps read values written earlier in
 * the same call, so statement order is part of the result. A second call continues from the
 * updated fields instead of repeating the first.
 */
package unnamed;

/**
 * The caller loads inputs into the state's fields before calling apply and reads the results from
 * those same fields afterwards. Apart from the state reference, the class holds nothing between
 * calls.
 */
final class BitsliceRound implements BlockTransform {

	/**
	 * Final reference to the object that every step reads and writes. The constructor stores it
	 * without copying, so anyone else holding the same BitslicedState sees each change apply
	 * makes. Instances built on the same state also affect one another.
	 */
	private final BitslicedState state;

	/**
	 * A null state is stored as given, and the first field access in apply then throws
	 * NullPointerException.
	 */
	BitsliceRound(BitslicedState state) {
		this.state = state;
	}

	// Updates the bitsliced state in place; neither argument is read.
	@Override
	public final void apply(byte[] key, byte[] data) {
		// The opening group turns D, T, ab and aZ into scratch values that wait until L is updated
		// further down: bL, az, bK, cd, bi, ba, ap, ci and bz. bo first holds the bits set in D
		// and clear in T. For example, D = 1100 and T = 1010 give 0100, and bT flips exactly those
		// bits before bo is reused.
		this.state.bo = this.state.D & ~this.state.T;
		this.state.bT = this.state.bo ^ this.state.bT;
		this.state.bo = this.state.ab | this.state.T;
		this.state.bo = this.state.aZ ^ this.state.bo;
		this.state.aK = this.state.T ^ this.state.D;
		this.state.bL = this.state.aK ^ this.state.ab;
		this.state.az = this.state.aK & ~this.state.ab;
		this.state.bJ = this.state.T & this.state.D;
		// With the next step, this leaves bK equal to bJ & ab, because XORing bJ with its own bits
		// outside ab cancels them. For bJ = 0110 and ab = 0011, bJ & ~ab is 0100, and 0110 ^ 0100
		// is 0010.
		this.state.bK = this.state.bJ & ~this.state.ab;
		this.state.bK = this.state.bJ ^ this.state.bK;
		// cd and bi start from the same ab | bJ. cd is mixed with aZ at once, while bi keeps the
		// plain OR until it is combined with L.
		this.state.cd = this.state.ab | this.state.bJ;
		this.state.cd = this.state.aZ ^ this.state.cd;
		this.state.bi = this.state.ab | this.state.bJ;
		// Since bJ is T & D, removing bJ's bits from D leaves D & ~T. D = 1100 and T = 1010 give
		// bJ = 1000 and ba = 0100.
		this.state.ba = this.state.D & ~this.state.bJ;
		this.state.ap = this.state.ab | this.state.ba;
		this.state.ap = this.state.aZ ^ this.state.ap;
		// The same masked value, bJ & ~ab, is computed twice: once XORed with T into ci and once
		// XORed with D into bz. The two results therefore differ exactly where T and D differ.
		this.state.ci = this.state.bJ & ~this.state.ab;
		this.state.ci = this.state.T ^ this.state.ci;
		this.state.bz = this.state.bJ & ~this.state.ab;
		this.state.bz = this.state.D ^ this.state.bz;
		// aE, au, bn and bC are read here with the values they held when apply was entered. The
		// outcome therefore depends on the state's previous contents as well as on the fields
		// written above.
		this.state.aE &= ~this.state.I;
		this.state.aE = this.state.aV ^ this.state.aE;
		this.state.au = this.state.I | this.state.au;
		this.state.au = this.state.aW ^ this.state.au;
		this.state.au = this.state.Y & ~this.state.au;
		this.state.au = this.state.aE ^ this.state.au;
		this.state.h = this.state.au ^ this.state.h;
		this.state.au = this.state.A & this.state.I;
		this.state.au = this.state.c ^ this.state.au;
		this.state.bD = this.state.au ^ this.state.bD;
		this.state.av = this.state.bD ^ this.state.av;
		this.state.aH = this.state.av ^ this.state.aH;
		this.state.z = this.state.aH ^ this.state.z;
		// These steps read the new z. (z | r) ^ r equals z & ~r; for example, z = 0101 and r =
		// 0011 give 0111 ^ 0011 = 0100. bD then keeps only H's bits outside that value and outside
		// j, and it waits until b is updated.
		this.state.aH = this.state.r & ~this.state.z;
		this.state.av = this.state.z | this.state.r;
		this.state.bD = this.state.z | this.state.r;
		this.state.bD = this.state.r ^ this.state.bD;
		this.state.bD = this.state.H & ~this.state.bD;
		this.state.bD &= ~this.state.j;
		this.state.bc = this.state.z | this.state.bc;
		this.state.bn &= ~this.state.I;
		this.state.bn = this.state.bZ ^ this.state.bn;
		this.state.bC = this.state.bn ^ this.state.bC;
		this.state.af = this.state.bC ^ this.state.af;
		// bC holds af & P. The rest of this group derives bR, aY, bZ and au from it, using H and d
		// as masks.
		this.state.bC = this.state.af & this.state.P;
		this.state.bR = this.state.bC ^ this.state.bR;
		this.state.bR |= this.state.d;
		this.state.bR = this.state.af ^ this.state.bR;
		this.state.bn = this.state.H & this.state.bC;
		this.state.bn = this.state.bC ^ this.state.bn;
		this.state.aY = this.state.bn ^ this.state.aY;
		this.state.aY = this.state.z | this.state.aY;
		// P & ~bC equals P & ~af, because bC is af & P. bZ and au both receive H & ~bn. bZ keeps
		// that value for the later step with ao, while au is masked again with d at once.
		this.state.bn = this.state.P & ~this.state.bC;
		this.state.bZ = this.state.H & ~this.state.bn;
		this.state.au = this.state.H & ~this.state.bn;
		this.state.au = this.state.d & ~this.state.au;
		this.state.aE = this.state.bn ^ this.state.H;
		// aW holds the bits that are in H and P but not in af. aV keeps d's bits outside that
		// value.
		this.state.aW = this.state.P & ~this.state.af;
		this.state.aW = this.state.H & this.state.aW;
		this.state.aV = this.state.d & ~this.state.aW;
		this.state.bp = this.state.af ^ this.state.bp;
		this.state.aw = this.state.bp | this.state.d;
		this.state.aw = this.state.z | this.state.aw;
		this.state.aw = this.state.bp ^ this.state.aw;
		this.state.aw = this.state.X | this.state.aw;
		this.state.bp = this.state.H & this.state.af;
		this.state.ae = this.state.bp & ~this.state.d;
		this.state.bu = this.state.af & ~this.state.P;
		this.state.bY = this.state.bu ^ this.state.bY;
		this.state.bu = this.state.d & this.state.bY;
		this.state.bu = this.state.z | this.state.bu;
		// bI is af | P and is XORed into ao's entry value. That sum, the d-based au from above and
		// the z-widened aY are then XORed together into aY.
		this.state.bI = this.state.af | this.state.P;
		this.state.ao = this.state.bI ^ this.state.ao;
		this.state.au = this.state.ao ^ this.state.au;
		this.state.aY = this.state.au ^ this.state.aY;
		this.state.aV = this.state.bI ^ this.state.aV;
		this.state.aV &= ~this.state.z;
		this.state.au = this.state.d & ~this.state.af;
		// ao is replaced with af ^ P and then feeds the aD, bN, bZ, bu and bO groups below, so
		// moving this assignment would change all of them.
		this.state.ao = this.state.af ^ this.state.P;
		this.state.aD = this.state.H & this.state.ao;
		this.state.aD = this.state.bn ^ this.state.aD;
		this.state.aD = this.state.d & ~this.state.aD;
		this.state.aD = this.state.bp ^ this.state.aD;
		this.state.aD &= ~this.state.z;
		this.state.aD = this.state.ae ^ this.state.aD;
		// X is used in this file only as a final OR or AND-NOT mask, here on aD and also on aw, bu
		// and au, shortly before each is XORed into its target.
		this.state.aD = this.state.X | this.state.aD;
		this.state.aD = this.state.aY ^ this.state.aD;
		// bb absorbs aD and is later read only as an OR or AND-NOT mask within the block driven by
		// A.
		this.state.bb = this.state.aD ^ this.state.bb;
		this.state.bN = this.state.ao ^ this.state.bN;
		this.state.bN ^= this.state.d;
		// bZ still holds H & ~bn here. After this chain it is folded into bc and then rebuilt
		// twice, once for aV and once for the bu group.
		this.state.bZ = this.state.ao ^ this.state.bZ;
		this.state.bZ &= ~this.state.d;
		this.state.bZ = this.state.aE ^ this.state.bZ;
		this.state.bc = this.state.bZ ^ this.state.bc;
		this.state.bZ = this.state.d & this.state.ao;
		this.state.bZ = this.state.aE ^ this.state.bZ;
		this.state.aV = this.state.bZ ^ this.state.aV;
		this.state.bZ = this.state.H & this.state.ao;
		this.state.bZ = this.state.bC ^ this.state.bZ;
		this.state.bZ |= this.state.d;
		this.state.bZ = this.state.bY ^ this.state.bZ;
		this.state.bu = this.state.bZ ^ this.state.bu;
		this.state.bu &= ~this.state.X;
		this.state.bu = this.state.bc ^ this.state.bu;
		// a is updated from bu. bu is then rebuilt at once from H, ao, bI, d, aW, z and bN, and
		// reaches o through aw.
		this.state.a = this.state.bu ^ this.state.a;
		this.state.bu = this.state.H & ~this.state.ao;
		this.state.bu = this.state.bI ^ this.state.bu;
		this.state.bu |= this.state.d;
		this.state.bu = this.state.aW ^ this.state.bu;
		this.state.bu &= ~this.state.z;
		this.state.bu = this.state.bN ^ this.state.bu;
		this.state.aw = this.state.bu ^ this.state.aw;
		this.state.o = this.state.aw ^ this.state.o;
		this.state.bO = this.state.ao ^ this.state.bO;
		this.state.au = this.state.bO ^ this.state.au;
		this.state.au = this.state.z | this.state.au;
		this.state.au = this.state.bR ^ this.state.au;
		this.state.au |= this.state.X;
		this.state.au = this.state.aV ^ this.state.au;
		// K absorbs au, and au is rebuilt at once as g | K from the new K. That value stays
		// untouched until the g, S, C, K block below XORs it into au again.
		this.state.K = this.state.au ^ this.state.K;
		this.state.au = this.state.g | this.state.K;
		// ah starts from its entry value. The resulting W then selects, by AND or AND-NOT, from
		// as, bU, bB and aP before each is XORed with another field; for example, bU becomes bs ^
		// (W & ~bU).
		this.state.ah = this.state.bA | this.state.ah;
		this.state.ah = this.state.s ^ this.state.ah;
		this.state.W = this.state.ah ^ this.state.W;
		this.state.as &= this.state.W;
		this.state.as = this.state.bt ^ this.state.as;
		this.state.bU = this.state.W & ~this.state.bU;
		this.state.bU = this.state.bs ^ this.state.bU;
		this.state.bU &= ~this.state.aI;
		this.state.bB = this.state.W & ~this.state.bB;
		this.state.bB = this.state.bX ^ this.state.bB;
		this.state.aP = this.state.W & ~this.state.aP;
		this.state.aP = this.state.bk ^ this.state.aP;
		this.state.aP = this.state.aI | this.state.aP;
		this.state.aP = this.state.as ^ this.state.aP;
		// L is folded here and read by many steps below. L is folded a second time later in the
		// call, and steps after that second update see the newer value.
		this.state.L = this.state.aP ^ this.state.L;
		// aZ still holds its entry value here, because it is first rewritten a little further
		// down. aP becomes the bits of h outside cb ^ (L | aZ).
		this.state.aP = this.state.L | this.state.aZ;
		this.state.aP = this.state.cb ^ this.state.aP;
		this.state.aP = this.state.h & ~this.state.aP;
		this.state.bL ^= this.state.L;
		this.state.cb = this.state.L & ~this.state.bQ;
		this.state.cb = this.state.bK ^ this.state.cb;
		// cb ^ (cb & h) equals cb & ~h. For example, cb = 0110 and h = 0011 give 0110 ^ 0010 =
		// 0100. aj then keeps its bits outside that value.
		this.state.as = this.state.cb & this.state.h;
		this.state.as = this.state.cb ^ this.state.as;
		this.state.as = this.state.aj & ~this.state.as;
		this.state.bi = this.state.L | this.state.bi;
		this.state.bi = this.state.az ^ this.state.bi;
		this.state.bi = this.state.h & this.state.bi;
		this.state.cd &= ~this.state.L;
		this.state.cd = this.state.aL ^ this.state.cd;
		this.state.cd = this.state.h & ~this.state.cd;
		// bo here is the aZ ^ (ab | T) value from the opening group.
		this.state.bo = this.state.L & ~this.state.bo;
		this.state.bo = this.state.bQ ^ this.state.bo;
		this.state.cd = this.state.bo ^ this.state.cd;
		this.state.cc &= ~this.state.L;
		this.state.cc = this.state.ab ^ this.state.cc;
		this.state.aP = this.state.cc ^ this.state.aP;
		this.state.aP = this.state.aj & this.state.aP;
		// bK, still bJ & ab from the opening group, is masked by L and h, mixed with bL, added to
		// aP and finally folded into c.
		this.state.bK &= ~this.state.L;
		this.state.bK = this.state.bJ ^ this.state.bK;
		this.state.bK = this.state.h & ~this.state.bK;
		this.state.bK = this.state.bL ^ this.state.bK;
		this.state.aP = this.state.bK ^ this.state.aP;
		this.state.c = this.state.aP ^ this.state.c;
		// aP, bK and cc all start from bF | c using the new c, and each is changed differently
		// further down. bo becomes c & ~bF, because XORing bF out of c | bF removes bF's bits. For
		// c = 0110 and bF = 0011 that is 0111 ^ 0011 = 0100.
		this.state.aP = this.state.bF | this.state.c;
		this.state.bK = this.state.bF | this.state.c;
		this.state.bL = this.state.bF & ~this.state.c;
		this.state.cc = this.state.bF | this.state.c;
		this.state.bo = this.state.c | this.state.bF;
		this.state.bo = this.state.bF ^ this.state.bo;
		// bT here is still the value that D & ~T flipped in the opening group.
		this.state.aZ = this.state.L | this.state.aZ;
		this.state.aZ = this.state.bT ^ this.state.aZ;
		this.state.ap = this.state.L | this.state.ap;
		this.state.ap = this.state.bQ ^ this.state.ap;
		this.state.bi = this.state.ap ^ this.state.bi;
		this.state.ap = this.state.v & ~this.state.L;
		// bQ has already been read with its entry value several times above. Only now is it
		// narrowed to its bits outside L and mixed with ci.
		this.state.bQ &= ~this.state.L;
		this.state.bQ = this.state.ci ^ this.state.bQ;
		// bT and aL receive the same value, v & (L | f). ci is then narrowed to L & ~f; for
		// example, L = 0101 and f = 0011 give 0111 & 1100 = 0100.
		this.state.ci = this.state.L | this.state.f;
		this.state.bT = this.state.v & this.state.ci;
		this.state.aL = this.state.v & this.state.ci;
		this.state.ci &= ~this.state.f;
		this.state.bT = this.state.ci ^ this.state.bT;
		this.state.bT = this.state.D & ~this.state.bT;
		// The next steps build masks of v, L, f and D. These meet aG and br and are summed into I,
		// aa and ak.
		this.state.ci = this.state.v & ~this.state.L;
		this.state.cb = this.state.v & this.state.L;
		this.state.bk = this.state.f & ~this.state.L;
		this.state.aL = this.state.bk ^ this.state.aL;
		this.state.aX = this.state.aL ^ this.state.aX;
		this.state.aX = this.state.aG & this.state.aX;
		this.state.bk = this.state.v & this.state.bk;
		this.state.bk = this.state.f ^ this.state.bk;
		this.state.aL = this.state.L & this.state.f;
		this.state.cb = this.state.aL ^ this.state.cb;
		this.state.cb = this.state.D & ~this.state.cb;
		this.state.cb = this.state.bk ^ this.state.cb;
		this.state.bX = this.state.v & this.state.aL;
		this.state.bX = this.state.D & ~this.state.bX;
		this.state.bX = this.state.bq ^ this.state.bX;
		this.state.aX = this.state.bX ^ this.state.aX;
		// bX must read aX before the next step overwrites aX with br & aX. If the two were
		// swapped, bX would become (br & aX) | br, which is just br.
		this.state.bX = this.state.aX | this.state.br;
		this.state.aX = this.state.br & this.state.aX;
		this.state.bq = this.state.v & ~this.state.aL;
		this.state.bq = this.state.D & ~this.state.bq;
		this.state.bs = this.state.v & ~this.state.aL;
		this.state.bs = this.state.L ^ this.state.bs;
		this.state.aS = this.state.bs ^ this.state.aS;
		this.state.aS = this.state.aG & ~this.state.aS;
		this.state.ci = this.state.aL ^ this.state.ci;
		this.state.bs = this.state.D & this.state.ci;
		this.state.bs = this.state.bk ^ this.state.bs;
		this.state.bs = this.state.aG & ~this.state.bs;
		this.state.ci = this.state.D & this.state.ci;
		this.state.aL = this.state.f & ~this.state.aL;
		this.state.ap = this.state.aL ^ this.state.ap;
		this.state.ci = this.state.ap ^ this.state.ci;
		this.state.ci = this.state.aG & ~this.state.ci;
		this.state.ci = this.state.cb ^ this.state.ci;
		this.state.aL = this.state.v & ~this.state.aL;
		this.state.aL = this.state.L ^ this.state.aL;
		this.state.bT = this.state.aL ^ this.state.bT;
		this.state.aS = this.state.bT ^ this.state.aS;
		this.state.bT = this.state.aS | this.state.br;
		this.state.bT = this.state.ci ^ this.state.bT;
		// bT takes in W here. It then serves as a mask for cc, aR, aZ and the other y-based values
		// below.
		this.state.bT ^= this.state.W;
		this.state.cc = this.state.bT & ~this.state.cc;
		this.state.aS = this.state.br & this.state.aS;
		this.state.aS = this.state.ci ^ this.state.aS;
		this.state.I = this.state.aS ^ this.state.I;
		this.state.aS = this.state.bo & ~this.state.I;
		this.state.bq = this.state.aL ^ this.state.bq;
		this.state.bs = this.state.bq ^ this.state.bs;
		this.state.aX = this.state.bs ^ this.state.aX;
		this.state.aa = this.state.aX ^ this.state.aa;
		this.state.bX = this.state.bs ^ this.state.bX;
		this.state.ak = this.state.bX ^ this.state.ak;
		this.state.bX = this.state.ak & ~this.state.a;
		this.state.bX = this.state.a ^ this.state.bX;
		this.state.bs = this.state.ak & this.state.a;
		this.state.aK = this.state.L | this.state.aK;
		this.state.aK = this.state.bz ^ this.state.aK;
		this.state.aK = this.state.h & ~this.state.aK;
		this.state.aK = this.state.bQ ^ this.state.aK;
		this.state.as = this.state.aK ^ this.state.as;
		this.state.w = this.state.as ^ this.state.w;
		this.state.aU = this.state.L | this.state.aU;
		this.state.aU = this.state.az ^ this.state.aU;
		this.state.aU = this.state.h & ~this.state.aU;
		this.state.aU = this.state.ba ^ this.state.aU;
		this.state.aU = this.state.aj & ~this.state.aU;
		this.state.aU = this.state.bi ^ this.state.aU;
		// e absorbs aU, which was built from L, az, h, ba, aj and bi through the chain above.
		this.state.e = this.state.aU ^ this.state.e;
		this.state.aU = this.state.e & this.state.u;
		this.state.bi = this.state.u & ~this.state.aU;
		this.state.ba = this.state.e & ~this.state.u;
		this.state.az = this.state.ba & ~this.state.K;
		this.state.as = this.state.u & ~this.state.e;
		this.state.aK = this.state.K & this.state.as;
		this.state.bQ = this.state.e ^ this.state.u;
		this.state.bz = this.state.u | this.state.e;
		this.state.aX = this.state.bz & ~this.state.u;
		this.state.bJ = this.state.L | this.state.bJ;
		this.state.bJ = this.state.bj ^ this.state.bJ;
		this.state.bJ &= this.state.h;
		this.state.bJ = this.state.aZ ^ this.state.bJ;
		this.state.bJ &= this.state.aj;
		this.state.bJ = this.state.cd ^ this.state.bJ;
		this.state.q = this.state.bJ ^ this.state.q;
		// bd starts from its entry value. It is masked by W, combined with n and widened by aI,
		// then waits for bl before it is folded into t.
		this.state.bd = this.state.W & ~this.state.bd;
		this.state.bd = this.state.n ^ this.state.bd;
		this.state.bd = this.state.aI | this.state.bd;
		this.state.bh = this.state.W & this.state.bh;
		this.state.bh = this.state.bg ^ this.state.bh;
		this.state.bU = this.state.bh ^ this.state.bU;
		// p absorbs bU. p ^ N is then kept in bU and used by the F-masked values below.
		this.state.p = this.state.bU ^ this.state.p;
		this.state.bU = this.state.p ^ this.state.N;
		this.state.bh = this.state.bU & this.state.F;
		this.state.bh = this.state.bV ^ this.state.bh;
		this.state.at = this.state.bh ^ this.state.at;
		// bh holds p's bits outside aj. aj | bh equals aj | p, and bh ^ (bh & ~N) equals bh & N.
		// For bh = 0110 and N = 0011 that is 0110 ^ 0100 = 0010, which F then masks into bg.
		this.state.bh = this.state.p & ~this.state.aj;
		this.state.bV = this.state.aj | this.state.bh;
		this.state.bV &= ~this.state.N;
		this.state.bg = this.state.bh & ~this.state.N;
		this.state.bg = this.state.bh ^ this.state.bg;
		this.state.bg &= this.state.F;
		this.state.n = this.state.bh ^ this.state.N;
		this.state.n = this.state.F & this.state.n;
		this.state.bh = this.state.N | this.state.bh;
		this.state.bJ = this.state.p ^ this.state.aj;
		this.state.bG = this.state.bJ ^ this.state.bG;
		// p & ~N is computed twice. The first copy is consumed by aq before cd is recomputed for
		// its own chain.
		this.state.cd = this.state.p & ~this.state.N;
		this.state.aq = this.state.cd ^ this.state.aq;
		this.state.aq &= ~this.state.x;
		this.state.cd = this.state.p & ~this.state.N;
		this.state.cd = this.state.bJ ^ this.state.cd;
		this.state.cd &= this.state.F;
		this.state.cd = this.state.bV ^ this.state.cd;
		this.state.cd = this.state.x | this.state.cd;
		this.state.bV = this.state.p | this.state.aj;
		this.state.aZ = this.state.F & ~this.state.bV;
		this.state.aZ = this.state.bU ^ this.state.aZ;
		this.state.aB = this.state.aZ ^ this.state.aB;
		this.state.bV = this.state.N | this.state.bV;
		this.state.bV = this.state.p ^ this.state.bV;
		// aZ is aj & ~p, so aj & ~aZ equals aj & p. For aj = 0110 and p = 0011, aZ is 0100 and
		// 0110 & 1011 is 0010.
		this.state.aZ = this.state.aj & ~this.state.p;
		this.state.bU = this.state.aj & ~this.state.aZ;
		this.state.bU = this.state.N | this.state.bU;
		this.state.bU = this.state.aZ ^ this.state.bU;
		this.state.bU = this.state.F & this.state.bU;
		this.state.bU = this.state.bJ ^ this.state.bU;
		this.state.ce = this.state.bU ^ this.state.ce;
		this.state.ay = this.state.aZ ^ this.state.ay;
		this.state.ay &= ~this.state.x;
		this.state.ay = this.state.bg ^ this.state.ay;
		this.state.ay = this.state.h & ~this.state.ay;
		this.state.ay = this.state.aB ^ this.state.ay;
		// G absorbs ay, and the following steps derive masks of G, q and a. ay is G & ~q; aB and
		// bU both equal G & q; bj and aL both equal q | G; bq is q & ~G; ci is q ^ G. For G = 0110
		// and q = 0011 these are 0100, 0010, 0111, 0001 and 0101.
		this.state.G = this.state.ay ^ this.state.G;
		this.state.ay = this.state.G & ~this.state.q;
		this.state.aB = this.state.G & ~this.state.ay;
		this.state.bg = this.state.a | this.state.G;
		this.state.bU = this.state.G & this.state.q;
		this.state.bJ = this.state.bU & this.state.a;
		this.state.bj = this.state.q | this.state.G;
		this.state.bq = this.state.q & ~this.state.G;
		this.state.aL = this.state.bq | this.state.G;
		this.state.ci = this.state.q ^ this.state.G;
		this.state.cb = this.state.a | this.state.ci;
		this.state.aZ = this.state.N | this.state.aZ;
		this.state.n = this.state.aZ ^ this.state.n;
		this.state.bM = this.state.n ^ this.state.bM;
		this.state.bM = this.state.h & this.state.bM;
		this.state.bM = this.state.ce ^ this.state.bM;
		this.state.Y = this.state.bM ^ this.state.Y;
		this.state.bM = this.state.p & this.state.aj;
		this.state.bh = this.state.bM ^ this.state.bh;
		this.state.bh = this.state.F | this.state.bh;
		this.state.bh = this.state.by ^ this.state.bh;
		this.state.aQ = this.state.bh ^ this.state.aQ;
		this.state.aQ &= this.state.h;
		this.state.aQ = this.state.at ^ this.state.aQ;
		// C absorbs aQ. by and n both receive g & ~C. ce and by then both become g & ~C & ~K,
		// while n keeps the unmasked form. aQ and bh come from C | g, and at comes from C | K.
		this.state.C = this.state.aQ ^ this.state.C;
		this.state.aQ = this.state.C | this.state.g;
		this.state.aQ = this.state.K & ~this.state.aQ;
		this.state.at = this.state.C | this.state.K;
		this.state.bh = this.state.C | this.state.g;
		this.state.by = this.state.g & ~this.state.C;
		this.state.ce = this.state.by & ~this.state.K;
		this.state.by &= ~this.state.K;
		this.state.n = this.state.g & ~this.state.C;
		// bM still holds p & aj here. It is narrowed to its bits outside N and then used twice:
		// ANDed with F into aZ, and ANDed with F's complement for the new bM.
		this.state.bM &= ~this.state.N;
		this.state.aZ = this.state.bM & this.state.F;
		this.state.aZ = this.state.bG ^ this.state.aZ;
		this.state.aq = this.state.aZ ^ this.state.aq;
		this.state.aq = this.state.h & ~this.state.aq;
		this.state.bM = this.state.F & ~this.state.bM;
		this.state.bM = this.state.bV ^ this.state.bM;
		this.state.cd = this.state.bM ^ this.state.cd;
		this.state.aq = this.state.cd ^ this.state.aq;
		this.state.ac = this.state.aq ^ this.state.ac;
		this.state.aq = this.state.ac & ~this.state.a;
		// t absorbs bd. The block that follows uses t, l, d, J, aN, bm, aO and bE to build values
		// that B and af mask before they reach Q, M and y.
		this.state.bl = this.state.W & ~this.state.bl;
		this.state.bl = this.state.aR ^ this.state.bl;
		this.state.bd = this.state.bl ^ this.state.bd;
		this.state.t = this.state.bd ^ this.state.t;
		this.state.bd = this.state.d & ~this.state.t;
		this.state.bd = this.state.bE ^ this.state.bd;
		this.state.bd &= ~this.state.l;
		this.state.cg = this.state.t | this.state.cg;
		this.state.cg = this.state.aN ^ this.state.cg;
		this.state.cg ^= this.state.l;
		this.state.bl = this.state.aO & ~this.state.t;
		this.state.bl = this.state.bm ^ this.state.bl;
		this.state.aR = this.state.t | this.state.aN;
		this.state.aR = this.state.d ^ this.state.aR;
		this.state.be = this.state.aR ^ this.state.be;
		this.state.aR = this.state.J & ~this.state.t;
		this.state.aR = this.state.aO ^ this.state.aR;
		this.state.aR &= this.state.l;
		this.state.cd = this.state.t | this.state.J;
		this.state.cd = this.state.aN ^ this.state.cd;
		this.state.cd = this.state.l | this.state.cd;
		this.state.bM = this.state.t | this.state.J;
		this.state.bV = this.state.bm ^ this.state.t;
		this.state.bV = this.state.l & ~this.state.bV;
		this.state.bV = this.state.bM ^ this.state.bV;
		this.state.bV = this.state.af | this.state.bV;
		this.state.bM = this.state.d & ~this.state.t;
		this.state.bM = this.state.l | this.state.bM;
		// bE ^ (bE & ~t) equals bE & t, so aZ keeps bE's bits inside t. That value feeds bw, bd,
		// aR and cf before aZ is reused.
		this.state.aZ = this.state.bE & ~this.state.t;
		this.state.aZ = this.state.bE ^ this.state.aZ;
		this.state.bw = this.state.aZ ^ this.state.bw;
		this.state.bw = this.state.af | this.state.bw;
		this.state.bd = this.state.aZ ^ this.state.bd;
		this.state.bd = this.state.af | this.state.bd;
		this.state.aR = this.state.aZ ^ this.state.aR;
		this.state.aR &= ~this.state.af;
		this.state.aR = this.state.t ^ this.state.aR;
		this.state.aR = this.state.B & ~this.state.aR;
		this.state.cf = this.state.aZ ^ this.state.cf;
		this.state.aZ = this.state.l | this.state.t;
		this.state.bV = this.state.aZ ^ this.state.bV;
		this.state.bV = this.state.B & ~this.state.bV;
		this.state.aZ = this.state.bm & ~this.state.t;
		this.state.aZ = this.state.J ^ this.state.aZ;
		this.state.aZ &= this.state.l;
		this.state.aZ = this.state.J ^ this.state.aZ;
		this.state.aZ = this.state.af | this.state.aZ;
		this.state.bG = this.state.t | this.state.aN;
		// bE is narrowed to its bits outside t only after its full value was read above. It is
		// then mixed with aO to update ax.
		this.state.bE &= ~this.state.t;
		this.state.bE = this.state.aO ^ this.state.bE;
		this.state.ax = this.state.bE ^ this.state.ax;
		this.state.ax &= ~this.state.af;
		this.state.ax = this.state.cg ^ this.state.ax;
		this.state.cg = this.state.bv & ~this.state.t;
		this.state.cg = this.state.d ^ this.state.cg;
		this.state.cg &= this.state.l;
		this.state.cg = this.state.bG ^ this.state.cg;
		this.state.bw = this.state.cg ^ this.state.bw;
		// bm is narrowed by t only after its full value was read into bl, bV and aZ above.
		this.state.bm &= ~this.state.t;
		this.state.bm = this.state.aN ^ this.state.bm;
		this.state.aN = this.state.l & ~this.state.bm;
		this.state.aN = this.state.bl ^ this.state.aN;
		this.state.aZ = this.state.aN ^ this.state.aZ;
		this.state.bV = this.state.aZ ^ this.state.bV;
		this.state.Q = this.state.bV ^ this.state.Q;
		this.state.bM = this.state.bm ^ this.state.bM;
		this.state.bd = this.state.bM ^ this.state.bd;
		this.state.aR = this.state.bd ^ this.state.aR;
		this.state.M = this.state.aR ^ this.state.M;
		this.state.ch = this.state.t | this.state.ch;
		this.state.ch = this.state.bv ^ this.state.ch;
		this.state.cd = this.state.ch ^ this.state.cd;
		this.state.cd &= ~this.state.af;
		this.state.cd = this.state.cf ^ this.state.cd;
		this.state.cd = this.state.B & ~this.state.cd;
		this.state.cd = this.state.bw ^ this.state.cd;
		this.state.y = this.state.cd ^ this.state.y;
		// This block combines the new y with c, bF, bT and G into pending values. bK with bG, aR
		// with bd, and aP with cd are later masked by O and folded into p, L and t, while aL and
		// cc are combined under O into a new cc.
		this.state.cd = this.state.c | this.state.y;
		this.state.aP = this.state.cd ^ this.state.aP;
		this.state.cc = this.state.aP ^ this.state.cc;
		this.state.cc = this.state.G & ~this.state.cc;
		this.state.cd = this.state.bF | this.state.cd;
		this.state.cd = this.state.bT | this.state.cd;
		this.state.aL = this.state.y & this.state.aL;
		this.state.aL = this.state.G ^ this.state.aL;
		this.state.bw = this.state.bF | this.state.y;
		this.state.cf = this.state.y & this.state.bq;
		// bv is c ^ y. bd, bM and bm below are built from it, with bF as the mask.
		this.state.bv = this.state.c ^ this.state.y;
		this.state.aR = this.state.bT | this.state.bv;
		this.state.bd = this.state.bv & ~this.state.bF;
		this.state.bd = this.state.c ^ this.state.bd;
		this.state.bM = this.state.bv ^ this.state.bF;
		this.state.bm = this.state.bv & ~this.state.bF;
		this.state.bV = this.state.y & this.state.G;
		this.state.bV = this.state.a | this.state.bV;
		this.state.bV = this.state.aL ^ this.state.bV;
		// aL is rebuilt as c & ~y after its G-based value was read into bV. aZ then becomes bl ^
		// (aL & ~bF & ~bT), where bl is (aL | y) ^ bF.
		this.state.aL = this.state.c & ~this.state.y;
		this.state.aZ = this.state.aL & ~this.state.bF;
		this.state.aZ &= ~this.state.bT;
		this.state.cd = this.state.aL ^ this.state.cd;
		this.state.cd = this.state.G & ~this.state.cd;
		this.state.aN = this.state.aL | this.state.y;
		this.state.bl = this.state.aN ^ this.state.bF;
		this.state.aZ = this.state.bl ^ this.state.aZ;
		this.state.aL &= ~this.state.bT;
		this.state.aL = this.state.aP ^ this.state.aL;
		this.state.aL = this.state.G & this.state.aL;
		this.state.aL = this.state.aZ ^ this.state.aL;
		// aZ is y & c here. bl below first becomes aZ ^ (aZ & ~bF), which equals aZ & bF.
		this.state.aZ = this.state.y & this.state.c;
		this.state.aP = this.state.aZ & ~this.state.bT;
		this.state.aP = this.state.bd ^ this.state.aP;
		this.state.aP = this.state.G & ~this.state.aP;
		this.state.bl = this.state.aZ & ~this.state.bF;
		this.state.bl = this.state.aZ ^ this.state.bl;
		this.state.aR = this.state.bl ^ this.state.aR;
		this.state.aR = this.state.G & ~this.state.aR;
		this.state.bl &= ~this.state.bT;
		this.state.bl = this.state.bw ^ this.state.bl;
		this.state.aP = this.state.bl ^ this.state.aP;
		this.state.aZ = this.state.bT | this.state.aZ;
		this.state.aZ = this.state.bM ^ this.state.aZ;
		this.state.cd = this.state.aZ ^ this.state.cd;
		this.state.aZ = this.state.ci ^ this.state.y;
		this.state.bM = this.state.y & ~this.state.bq;
		this.state.bM = this.state.bU ^ this.state.bM;
		this.state.bl = this.state.y & this.state.bU;
		this.state.cb = this.state.bl ^ this.state.cb;
		this.state.bl = this.state.y & ~this.state.bF;
		this.state.bK = this.state.y ^ this.state.bK;
		this.state.bw = this.state.bT & ~this.state.bK;
		this.state.bw = this.state.bd ^ this.state.bw;
		this.state.aR = this.state.bw ^ this.state.aR;
		this.state.bw = this.state.y & ~this.state.ci;
		this.state.bw = this.state.ci ^ this.state.bw;
		this.state.bj = this.state.y & ~this.state.bj;
		this.state.bj = this.state.bq ^ this.state.bj;
		// bd becomes y & ~c, and y & ~bd then equals y & c. For y = 0110 and c = 0011, bd is 0100
		// and cg is 0010.
		this.state.bd = this.state.y & ~this.state.c;
		this.state.cg = this.state.y & ~this.state.bd;
		this.state.bG = this.state.bF | this.state.cg;
		this.state.bG = this.state.bv ^ this.state.bG;
		this.state.bG &= ~this.state.bT;
		this.state.bG = this.state.bK ^ this.state.bG;
		this.state.cc = this.state.bG ^ this.state.cc;
		this.state.bm = this.state.cg ^ this.state.bm;
		this.state.bl = this.state.cg ^ this.state.bl;
		this.state.cg = this.state.bd & ~this.state.bF;
		this.state.cg = this.state.bd ^ this.state.cg;
		this.state.bG = this.state.G & ~this.state.cg;
		this.state.bK = this.state.bF | this.state.bd;
		this.state.bK = this.state.bd ^ this.state.bK;
		this.state.bK = this.state.bT & ~this.state.bK;
		this.state.bK = this.state.bv ^ this.state.bK;
		this.state.bG = this.state.bK ^ this.state.bG;
		this.state.bK = this.state.bT | this.state.bd;
		this.state.bK = this.state.bl ^ this.state.bK;
		this.state.bK = this.state.G & this.state.bK;
		this.state.bK = this.state.cg ^ this.state.bK;
		this.state.bd = this.state.bF | this.state.bd;
		this.state.bd = this.state.aN ^ this.state.bd;
		this.state.bd = this.state.bT | this.state.bd;
		this.state.bd = this.state.bm ^ this.state.bd;
		this.state.bd ^= this.state.G;
		// The following values, together with bV, cb, bJ and bg from above, wait for i. Once i is
		// updated, they are combined in pairs, one side ANDed with i, and the sums are XORed into
		// P, B, F and aG. Here bm is aB ^ (y & ~ay), built from the G masks above.
		this.state.bm = this.state.y & ~this.state.ay;
		this.state.bm = this.state.aB ^ this.state.bm;
		this.state.aN = this.state.a | this.state.bm;
		this.state.aN = this.state.bj ^ this.state.aN;
		this.state.bm = this.state.a | this.state.bm;
		this.state.bm = this.state.ay ^ this.state.bm;
		this.state.bj = this.state.y & ~this.state.G;
		this.state.bj = this.state.bq ^ this.state.bj;
		this.state.bj = this.state.a | this.state.bj;
		this.state.bj = this.state.bM ^ this.state.bj;
		this.state.aB = this.state.y & ~this.state.aB;
		this.state.aB = this.state.ci ^ this.state.aB;
		this.state.aB = this.state.a | this.state.aB;
		this.state.aB = this.state.cf ^ this.state.aB;
		this.state.cf = this.state.y & ~this.state.G;
		this.state.cf = this.state.G ^ this.state.cf;
		this.state.ci = this.state.cf & ~this.state.a;
		this.state.ci = this.state.y ^ this.state.ci;
		this.state.cf = this.state.a | this.state.cf;
		// ay is narrowed by y only after bm has read its earlier value twice.
		this.state.ay = this.state.y & this.state.ay;
		this.state.ay = this.state.G ^ this.state.ay;
		this.state.cf = this.state.ay ^ this.state.cf;
		this.state.bM = this.state.a | this.state.ay;
		this.state.bM = this.state.aZ ^ this.state.bM;
		this.state.bq = this.state.y & ~this.state.G;
		this.state.bq = this.state.a | this.state.bq;
		this.state.bq = this.state.bw ^ this.state.bq;
		this.state.bU = this.state.y & this.state.bU;
		this.state.bU = this.state.q ^ this.state.bU;
		this.state.bU = this.state.a & this.state.bU;
		this.state.bU = this.state.aZ ^ this.state.bU;
		// aJ mixes ch, af, be, B and ax and then updates S. be, ax and ch here come from the t
		// block above.
		this.state.aJ = this.state.ch ^ this.state.aJ;
		this.state.aJ = this.state.af | this.state.aJ;
		this.state.aJ = this.state.be ^ this.state.aJ;
		this.state.aJ &= this.state.B;
		this.state.aJ = this.state.ax ^ this.state.aJ;
		this.state.S = this.state.aJ ^ this.state.S;
		// With the new S, aJ holds S & ~g and ax holds g & ~S; cg holds S & g and aZ holds S ^ g.
		// bl = g & ~cg is again g & ~S. These masks, combined with C and K, give the values that
		// ai selects from below.
		this.state.aJ = this.state.S & ~this.state.g;
		this.state.ax = this.state.g & ~this.state.S;
		this.state.be = this.state.ax & ~this.state.C;
		this.state.be = this.state.ax ^ this.state.be;
		this.state.be &= ~this.state.K;
		this.state.ax &= ~this.state.C;
		this.state.ax = this.state.aJ ^ this.state.ax;
		this.state.ch = this.state.ax & ~this.state.K;
		this.state.ax &= ~this.state.K;
		this.state.aZ = this.state.S ^ this.state.g;
		this.state.bw = this.state.aZ & ~this.state.C;
		this.state.cg = this.state.S & this.state.g;
		this.state.bl = this.state.g & ~this.state.cg;
		this.state.at = this.state.bl ^ this.state.at;
		this.state.bv = this.state.C | this.state.bl;
		this.state.bv = this.state.aJ ^ this.state.bv;
		this.state.bv ^= this.state.K;
		this.state.bh = this.state.bl ^ this.state.bh;
		this.state.bE = this.state.bh & ~this.state.K;
		this.state.ax = this.state.bh ^ this.state.ax;
		this.state.n = this.state.cg ^ this.state.n;
		this.state.ce = this.state.n ^ this.state.ce;
		this.state.aO = this.state.cg & ~this.state.C;
		this.state.aO &= ~this.state.K;
		this.state.aO = this.state.bl ^ this.state.aO;
		this.state.bl = this.state.C | this.state.cg;
		this.state.ap = this.state.g | this.state.S;
		this.state.bk = this.state.ap & ~this.state.C;
		this.state.bt = this.state.C | this.state.ap;
		this.state.bt = this.state.ap ^ this.state.bt;
		this.state.bt ^= this.state.K;
		this.state.ah = this.state.C | this.state.ap;
		this.state.ah = this.state.aJ ^ this.state.ah;
		this.state.au = this.state.ah ^ this.state.au;
		this.state.ah = this.state.ap & ~this.state.C;
		this.state.ah = this.state.cg ^ this.state.ah;
		this.state.ah &= ~this.state.K;
		this.state.aJ = this.state.ap & ~this.state.g;
		this.state.ch = this.state.aJ ^ this.state.ch;
		this.state.bw = this.state.aJ ^ this.state.bw;
		this.state.by = this.state.bw ^ this.state.by;
		this.state.bw = this.state.K & ~this.state.bw;
		this.state.bw = this.state.bh ^ this.state.bw;
		this.state.bh = this.state.C | this.state.aJ;
		this.state.bh = this.state.cg ^ this.state.bh;
		this.state.bE = this.state.bh ^ this.state.bE;
		this.state.bk = this.state.aJ ^ this.state.bk;
		this.state.bk = this.state.K | this.state.bk;
		this.state.bk = this.state.n ^ this.state.bk;
		this.state.ap = this.state.C | this.state.ap;
		this.state.ap = this.state.aZ ^ this.state.ap;
		this.state.ah = this.state.ap ^ this.state.ah;
		// aA and ar still hold their entry values here, while W is the value set from ah above. W
		// is rebuilt from them and reaches b through aI.
		this.state.W = this.state.aA & this.state.W;
		this.state.W = this.state.ar ^ this.state.W;
		this.state.aI = this.state.W | this.state.aI;
		this.state.aI = this.state.bB ^ this.state.aI;
		this.state.b = this.state.aI ^ this.state.b;
		// The new b, together with r, z, H and j, builds the values that later reach O and A. aI ^
		// (aI & ~z) equals aI & z; for example, aI = 0110 and z = 0011 give 0110 ^ 0100 = 0010.
		this.state.aI = this.state.r & this.state.b;
		this.state.bB = this.state.r & ~this.state.aI;
		this.state.bB = this.state.z | this.state.bB;
		this.state.bB = this.state.H & this.state.bB;
		this.state.av = this.state.aI ^ this.state.av;
		this.state.av = this.state.H & ~this.state.av;
		this.state.bD = this.state.av ^ this.state.bD;
		this.state.bD = this.state.al | this.state.bD;
		this.state.av = this.state.aI & ~this.state.z;
		this.state.av = this.state.aI ^ this.state.av;
		this.state.aI = this.state.H & this.state.av;
		this.state.av = this.state.H & ~this.state.av;
		this.state.W = this.state.b ^ this.state.r;
		// ar and aA both start from z | W. XORing W out leaves aA = z & ~W, while ar keeps the OR
		// for aC below.
		this.state.ar = this.state.z | this.state.W;
		this.state.aA = this.state.z | this.state.W;
		this.state.aA = this.state.W ^ this.state.aA;
		this.state.aA = this.state.H & ~this.state.aA;
		this.state.ap = this.state.W & ~this.state.z;
		this.state.ap = this.state.W ^ this.state.ap;
		this.state.aI = this.state.ap ^ this.state.aI;
		this.state.bB = this.state.ap ^ this.state.bB;
		this.state.aH = this.state.W ^ this.state.aH;
		this.state.aA = this.state.aH ^ this.state.aA;
		this.state.aA = this.state.j | this.state.aA;
		this.state.aA = this.state.bB ^ this.state.aA;
		this.state.aA = this.state.al | this.state.aA;
		this.state.bB = this.state.H & this.state.aH;
		this.state.aH &= ~this.state.H;
		this.state.W = this.state.z | this.state.W;
		this.state.W = this.state.b ^ this.state.W;
		this.state.ap = this.state.b & ~this.state.r;
		this.state.ap ^= this.state.z;
		this.state.aH = this.state.ap ^ this.state.aH;
		this.state.aZ = this.state.z | this.state.b;
		this.state.aZ = this.state.H & ~this.state.aZ;
		this.state.aZ = this.state.W ^ this.state.aZ;
		this.state.aZ &= ~this.state.j;
		this.state.W = this.state.b | this.state.r;
		this.state.n = this.state.H & this.state.W;
		this.state.n = this.state.ap ^ this.state.n;
		this.state.aZ = this.state.n ^ this.state.aZ;
		this.state.W &= ~this.state.r;
		this.state.bB = this.state.W ^ this.state.bB;
		this.state.bB = this.state.j | this.state.bB;
		this.state.bB = this.state.aI ^ this.state.bB;
		this.state.bB = this.state.al & this.state.bB;
		// ai absorbs an and then selects, by AND or AND-NOT, from the S, C and K values above. aa
		// masks several of the results before they are XORed into d, x and f.
		this.state.an = this.state.b | this.state.an;
		this.state.an = this.state.aT ^ this.state.an;
		this.state.ai = this.state.an ^ this.state.ai;
		this.state.an = this.state.M | this.state.ai;
		this.state.by = this.state.ai & ~this.state.by;
		this.state.by = this.state.ax ^ this.state.by;
		this.state.at = this.state.ai & this.state.at;
		this.state.at = this.state.be ^ this.state.at;
		this.state.at |= this.state.aa;
		this.state.be = this.state.ai & ~this.state.w;
		this.state.ax = this.state.w | this.state.be;
		this.state.aQ = this.state.ai & ~this.state.aQ;
		this.state.aQ = this.state.bE ^ this.state.aQ;
		this.state.bl = this.state.ai & ~this.state.bl;
		this.state.bl = this.state.ch ^ this.state.bl;
		this.state.bl = this.state.aa | this.state.bl;
		this.state.ch = this.state.w | this.state.ai;
		this.state.aO = this.state.ai & this.state.aO;
		this.state.aO = this.state.bv ^ this.state.aO;
		this.state.at = this.state.aO ^ this.state.at;
		this.state.d = this.state.at ^ this.state.d;
		this.state.ah = this.state.ai & ~this.state.ah;
		this.state.ah = this.state.bw ^ this.state.ah;
		this.state.bl = this.state.ah ^ this.state.bl;
		// bl, built from ah and masked by aa, takes in r. It then waits to be combined with aL
		// under O and with bE.
		this.state.bl ^= this.state.r;
		this.state.ah = this.state.ai & this.state.w;
		this.state.bw = this.state.w & ~this.state.ai;
		this.state.at = this.state.M & ~this.state.bw;
		this.state.aO = this.state.w & ~this.state.bw;
		this.state.au = this.state.ai & this.state.au;
		this.state.au = this.state.bt ^ this.state.au;
		this.state.au = this.state.aa | this.state.au;
		this.state.au = this.state.aQ ^ this.state.au;
		this.state.x = this.state.au ^ this.state.x;
		this.state.ce = this.state.ai & this.state.ce;
		this.state.ce = this.state.bk ^ this.state.ce;
		this.state.ce &= ~this.state.aa;
		this.state.ce = this.state.by ^ this.state.ce;
		this.state.f = this.state.ce ^ this.state.f;
		this.state.ce = this.state.ai ^ this.state.w;
		// k absorbs bx. bx is then rebuilt as r ^ (b & ~z) for av, and afterwards as (z | b) ^ b,
		// which is z & ~b, for aC.
		this.state.bx = this.state.b | this.state.bx;
		this.state.bx = this.state.aC ^ this.state.bx;
		this.state.k = this.state.bx ^ this.state.k;
		this.state.bx = this.state.b & ~this.state.z;
		this.state.bx = this.state.r ^ this.state.bx;
		this.state.av = this.state.bx ^ this.state.av;
		this.state.bx = this.state.z | this.state.b;
		this.state.bx = this.state.b ^ this.state.bx;
		this.state.aC = this.state.H & ~this.state.bx;
		this.state.aC = this.state.ar ^ this.state.aC;
		this.state.aC = this.state.j | this.state.aC;
		// i absorbs bH, and the waiting values from the y and G blocks are now combined with i.
		this.state.bH = this.state.b | this.state.bH;
		this.state.bH = this.state.bW ^ this.state.bH;
		this.state.i = this.state.bH ^ this.state.i;
		this.state.bV = this.state.i & this.state.bV;
		this.state.bV = this.state.bm ^ this.state.bV;
		this.state.bV = this.state.ak & this.state.bV;
		this.state.cb = this.state.i & this.state.cb;
		this.state.cb = this.state.aB ^ this.state.cb;
		this.state.cb |= this.state.ak;
		this.state.ay = this.state.i & this.state.ay;
		this.state.ay = this.state.bJ ^ this.state.ay;
		this.state.ay = this.state.ak | this.state.ay;
		this.state.bq = this.state.i & this.state.bq;
		this.state.bq = this.state.aN ^ this.state.bq;
		this.state.bq &= ~this.state.ak;
		this.state.cf = this.state.i & this.state.cf;
		this.state.cf = this.state.bj ^ this.state.cf;
		this.state.ay = this.state.cf ^ this.state.ay;
		this.state.P = this.state.ay ^ this.state.P;
		this.state.ci = this.state.i & ~this.state.ci;
		this.state.ci = this.state.bM ^ this.state.ci;
		this.state.cb = this.state.ci ^ this.state.cb;
		this.state.B = this.state.cb ^ this.state.B;
		this.state.cb = this.state.f & ~this.state.B;
		this.state.cb = this.state.f ^ this.state.cb;
		this.state.bM = this.state.B | this.state.f;
		this.state.ay = this.state.f ^ this.state.B;
		this.state.cf = this.state.f & ~this.state.B;
		this.state.bV = this.state.ci ^ this.state.bV;
		this.state.F = this.state.bV ^ this.state.F;
		this.state.bg = this.state.i & this.state.bg;
		this.state.bg = this.state.bU ^ this.state.bg;
		this.state.bq = this.state.bg ^ this.state.bq;
		this.state.aG = this.state.bq ^ this.state.aG;
		this.state.bq = this.state.f | this.state.aG;
		this.state.bg = this.state.f & ~this.state.aG;
		this.state.am &= ~this.state.b;
		this.state.am = this.state.bP ^ this.state.am;
		this.state.ag = this.state.am ^ this.state.ag;
		this.state.am = this.state.Q & this.state.ag;
		this.state.bP = this.state.I ^ this.state.ag;
		this.state.bU = this.state.Q & this.state.bP;
		this.state.bV = this.state.I & ~this.state.ag;
		this.state.ci = this.state.ag | this.state.bV;
		this.state.bj = this.state.I | this.state.ag;
		this.state.aN = this.state.ag & ~this.state.I;
		this.state.bJ = this.state.ag & ~this.state.aN;
		this.state.aB = this.state.Y & ~this.state.aN;
		// bm is b & ~z. It is masked by H, widened by j and mixed with aH, then reaches O through
		// bD.
		this.state.bm = this.state.b & ~this.state.z;
		this.state.bH = this.state.bm & ~this.state.H;
		this.state.bH = this.state.j | this.state.bH;
		this.state.bH = this.state.aH ^ this.state.bH;
		this.state.bD = this.state.bH ^ this.state.bD;
		this.state.O = this.state.bD ^ this.state.O;
		// Once O is updated, the pending values from the y block are consumed. p, L and t each
		// receive their second update here, and the masks that follow read the new values.
		this.state.bK = this.state.O & ~this.state.bK;
		this.state.bK = this.state.bG ^ this.state.bK;
		this.state.p = this.state.bK ^ this.state.p;
		this.state.bK = this.state.p & ~this.state.x;
		this.state.bG = this.state.F | this.state.p;
		this.state.bD = this.state.p & this.state.x;
		this.state.aL = this.state.O & ~this.state.aL;
		this.state.aL = this.state.cc ^ this.state.aL;
		this.state.aL ^= this.state.b;
		this.state.cc = this.state.aL & this.state.bl;
		this.state.aR = this.state.O & ~this.state.aR;
		this.state.aR = this.state.bd ^ this.state.aR;
		this.state.L = this.state.aR ^ this.state.L;
		this.state.aR = this.state.L & ~this.state.f;
		this.state.bd = this.state.f | this.state.L;
		this.state.aP = this.state.O & this.state.aP;
		this.state.aP = this.state.cd ^ this.state.aP;
		this.state.t = this.state.aP ^ this.state.t;
		this.state.aP = this.state.t & ~this.state.B;
		this.state.cd = this.state.B | this.state.t;
		// bm, still b & ~z, is now narrowed by H. It is then summed with bx, widened by j and
		// summed with av into bB, which updates A.
		this.state.bm = this.state.H & this.state.bm;
		this.state.bm = this.state.bx ^ this.state.bm;
		this.state.bm = this.state.j | this.state.bm;
		this.state.bm = this.state.av ^ this.state.bm;
		this.state.bB = this.state.bm ^ this.state.bB;
		// A absorbs bB and then drives a long series together with I, ag, Q, Y, bF and c. The
		// results reach h, v, af, V and N.
		this.state.A = this.state.bB ^ this.state.A;
		this.state.bB = this.state.A & ~this.state.bj;
		this.state.bB = this.state.Q & this.state.bB;
		this.state.av = this.state.A & ~this.state.ag;
		this.state.av = this.state.Q | this.state.av;
		this.state.bj ^= this.state.A;
		this.state.bB = this.state.bj ^ this.state.bB;
		this.state.bx = this.state.A & this.state.I;
		this.state.bx = this.state.ag ^ this.state.bx;
		this.state.bx = this.state.Q & this.state.bx;
		this.state.bH = this.state.A & ~this.state.aN;
		this.state.bH = this.state.bV ^ this.state.bH;
		this.state.aH = this.state.Q & this.state.bH;
		this.state.aH = this.state.bJ ^ this.state.aH;
		this.state.bW = this.state.A & this.state.ci;
		this.state.bW = this.state.I ^ this.state.bW;
		this.state.am = this.state.bW ^ this.state.am;
		this.state.am = this.state.Y & this.state.am;
		// ar and bW both start from c | (bF | A). bW then has A XORed in, while ar keeps the OR
		// until aT is added.
		this.state.bW = this.state.bF | this.state.A;
		this.state.ar = this.state.c | this.state.bW;
		this.state.bW = this.state.c | this.state.bW;
		this.state.bW = this.state.A ^ this.state.bW;
		this.state.by = this.state.A & ~this.state.I;
		this.state.by = this.state.bP ^ this.state.by;
		this.state.bk = this.state.Q & this.state.by;
		this.state.by &= ~this.state.Q;
		this.state.au = this.state.A & ~this.state.bJ;
		this.state.au = this.state.ag ^ this.state.au;
		this.state.aQ = this.state.A & this.state.bF;
		this.state.bt = this.state.aQ & ~this.state.I;
		this.state.bt = this.state.bo ^ this.state.bt;
		this.state.bt &= ~this.state.bb;
		this.state.bv = this.state.aQ & ~this.state.c;
		this.state.bE = this.state.aQ ^ this.state.c;
		this.state.bE |= this.state.I;
		this.state.bE = this.state.aQ ^ this.state.bE;
		this.state.bE = this.state.bb | this.state.bE;
		this.state.aT = this.state.A & ~this.state.aN;
		this.state.aT = this.state.aN ^ this.state.aT;
		this.state.aT &= ~this.state.Q;
		this.state.aT = this.state.bH ^ this.state.aT;
		this.state.aB = this.state.aT ^ this.state.aB;
		this.state.aT = this.state.bF ^ this.state.A;
		this.state.ar = this.state.aT ^ this.state.ar;
		this.state.bH = this.state.I & this.state.ar;
		this.state.bH = this.state.bb | this.state.bH;
		this.state.ar = this.state.I & ~this.state.ar;
		this.state.aI = this.state.c | this.state.aT;
		this.state.W = this.state.aI | this.state.I;
		this.state.W = this.state.bW ^ this.state.W;
		this.state.bE = this.state.W ^ this.state.bE;
		this.state.bE = this.state.k & this.state.bE;
		this.state.aI &= ~this.state.I;
		this.state.W = this.state.A & ~this.state.bF;
		this.state.aS = this.state.W ^ this.state.aS;
		this.state.aS &= ~this.state.bb;
		this.state.bW = this.state.W ^ this.state.c;
		this.state.W = this.state.A & ~this.state.W;
		this.state.W = this.state.c | this.state.W;
		this.state.W = this.state.aQ ^ this.state.W;
		this.state.W = this.state.I & ~this.state.W;
		this.state.W = this.state.aT ^ this.state.W;
		this.state.n = this.state.A & this.state.aN;
		this.state.n = this.state.aN ^ this.state.n;
		this.state.n = this.state.Q & ~this.state.n;
		this.state.n = this.state.bj ^ this.state.n;
		this.state.am = this.state.n ^ this.state.am;
		this.state.n = this.state.A & ~this.state.I;
		this.state.n = this.state.ag ^ this.state.n;
		this.state.by = this.state.n ^ this.state.by;
		this.state.by = this.state.Y & ~this.state.by;
		this.state.bj = this.state.Q & ~this.state.n;
		this.state.bj = this.state.au ^ this.state.bj;
		this.state.bj = this.state.Y & this.state.bj;
		this.state.au = this.state.A & ~this.state.bP;
		this.state.au = this.state.bP ^ this.state.au;
		this.state.bU = this.state.au ^ this.state.bU;
		this.state.bU = this.state.Y & ~this.state.bU;
		this.state.bU = this.state.aH ^ this.state.bU;
		this.state.bU = this.state.e | this.state.bU;
		this.state.au = this.state.Q & ~this.state.au;
		this.state.aH = this.state.A & ~this.state.bV;
		this.state.aH = this.state.bP ^ this.state.aH;
		this.state.aH = this.state.Q | this.state.aH;
		this.state.aH = this.state.n ^ this.state.aH;
		this.state.bj = this.state.aH ^ this.state.bj;
		this.state.bU = this.state.bj ^ this.state.bU;
		// h is updated a second time in this call, from the chain driven by A.
		this.state.h = this.state.bU ^ this.state.h;
		this.state.bG = this.state.h & this.state.bG;
		this.state.bU = this.state.A & ~this.state.I;
		this.state.bU = this.state.bJ ^ this.state.bU;
		this.state.bJ = this.state.Q & ~this.state.bU;
		this.state.bJ = this.state.bU ^ this.state.bJ;
		this.state.bU = this.state.A & this.state.ag;
		this.state.bU = this.state.bP ^ this.state.bU;
		this.state.bP = this.state.Q & this.state.bU;
		this.state.bP = this.state.I ^ this.state.bP;
		this.state.bP = this.state.Y & this.state.bP;
		this.state.bP = this.state.bx ^ this.state.bP;
		this.state.bP = this.state.e | this.state.bP;
		this.state.av = this.state.bU ^ this.state.av;
		this.state.by = this.state.av ^ this.state.by;
		this.state.bP = this.state.by ^ this.state.bP;
		this.state.v = this.state.bP ^ this.state.v;
		// bP is L & ~v with the new v, so L & ~bP equals L & v. The following steps combine L, v,
		// f and aG into bd, av, aH, bg, aR and bq.
		this.state.bP = this.state.L & ~this.state.v;
		this.state.by = this.state.L & ~this.state.bP;
		this.state.bd = this.state.bP ^ this.state.bd;
		this.state.bd &= ~this.state.aG;
		this.state.bd = this.state.v ^ this.state.bd;
		this.state.av = this.state.f | this.state.bP;
		this.state.av = this.state.L ^ this.state.av;
		this.state.av = this.state.aG | this.state.av;
		this.state.bU = this.state.f | this.state.bP;
		this.state.bx = this.state.bP & ~this.state.f;
		this.state.bj = this.state.v & ~this.state.L;
		this.state.aH = this.state.f | this.state.bj;
		this.state.n = this.state.f | this.state.bj;
		this.state.n = this.state.by ^ this.state.n;
		this.state.by = this.state.L | this.state.bj;
		this.state.aH = this.state.by ^ this.state.aH;
		this.state.aH = this.state.aG | this.state.aH;
		this.state.by &= ~this.state.f;
		this.state.by = this.state.v ^ this.state.by;
		this.state.aH = this.state.by ^ this.state.aH;
		this.state.bj &= ~this.state.f;
		this.state.bj = this.state.bP ^ this.state.bj;
		this.state.bg = this.state.bj ^ this.state.bg;
		this.state.bj = this.state.L | this.state.v;
		this.state.aR = this.state.bj ^ this.state.aR;
		this.state.bj = this.state.aG & ~this.state.aR;
		this.state.bj = this.state.v ^ this.state.bj;
		this.state.av = this.state.aR ^ this.state.av;
		this.state.aR = this.state.v ^ this.state.f;
		this.state.bP = this.state.aR | this.state.aG;
		this.state.bP = this.state.bx ^ this.state.bP;
		this.state.aR |= this.state.aG;
		this.state.aR = this.state.n ^ this.state.aR;
		this.state.n = this.state.v ^ this.state.L;
		this.state.bU = this.state.n ^ this.state.bU;
		this.state.bq = this.state.bU ^ this.state.bq;
		this.state.bU = this.state.A & this.state.ci;
		this.state.au = this.state.bU ^ this.state.au;
		this.state.au = this.state.Y & this.state.au;
		this.state.au = this.state.bB ^ this.state.au;
		this.state.au &= ~this.state.e;
		this.state.au = this.state.aB ^ this.state.au;
		this.state.af = this.state.au ^ this.state.af;
		this.state.au = this.state.af & ~this.state.P;
		this.state.aB = this.state.af & ~this.state.P;
		this.state.bB = this.state.af & this.state.P;
		this.state.bU = this.state.af & this.state.P;
		this.state.n = this.state.af & this.state.d;
		this.state.bx = this.state.P ^ this.state.af;
		this.state.bx = this.state.d & this.state.bx;
		this.state.by = this.state.af & this.state.P;
		this.state.ci = this.state.A & this.state.ci;
		this.state.ci = this.state.bV ^ this.state.ci;
		this.state.bk = this.state.ci ^ this.state.bk;
		this.state.bk = this.state.Y & ~this.state.bk;
		this.state.bk = this.state.bJ ^ this.state.bk;
		this.state.bk &= ~this.state.e;
		this.state.bk = this.state.am ^ this.state.bk;
		this.state.V = this.state.bk ^ this.state.V;
		// bk is bF & ~A, so am = bk | A equals bF | A. bk then feeds bL, bv and ap below.
		this.state.bk = this.state.bF & ~this.state.A;
		this.state.am = this.state.bk | this.state.A;
		this.state.bJ = this.state.am & ~this.state.c;
		this.state.bJ = this.state.bF ^ this.state.bJ;
		this.state.aI = this.state.bJ ^ this.state.aI;
		this.state.bH = this.state.aI ^ this.state.bH;
		this.state.bE = this.state.bH ^ this.state.bE;
		this.state.bE ^= this.state.z;
		this.state.bH = this.state.bl | this.state.bE;
		this.state.aI = this.state.bE & ~this.state.bl;
		this.state.ci = this.state.bl | this.state.bE;
		this.state.bV = this.state.bE & ~this.state.bl;
		this.state.ar = this.state.bJ ^ this.state.ar;
		this.state.am &= ~this.state.c;
		this.state.am &= ~this.state.I;
		this.state.am = this.state.bv ^ this.state.am;
		this.state.am = this.state.k & ~this.state.am;
		this.state.bL = this.state.bk ^ this.state.bL;
		this.state.bL |= this.state.I;
		this.state.bL = this.state.c ^ this.state.bL;
		this.state.bL = this.state.bb | this.state.bL;
		this.state.bv = this.state.c | this.state.bk;
		this.state.bv = this.state.bF ^ this.state.bv;
		this.state.aN = this.state.I & this.state.bv;
		this.state.aN = this.state.bW ^ this.state.aN;
		this.state.aN &= ~this.state.bb;
		this.state.aN = this.state.W ^ this.state.aN;
		this.state.bv &= ~this.state.I;
		this.state.bv = this.state.aT ^ this.state.bv;
		this.state.bL = this.state.bv ^ this.state.bL;
		this.state.bv = this.state.bk & ~this.state.c;
		this.state.bv = this.state.bk ^ this.state.bv;
		this.state.bv = this.state.I & this.state.bv;
		this.state.bv = this.state.bo ^ this.state.bv;
		this.state.bt = this.state.bv ^ this.state.bt;
		this.state.bt = this.state.k & ~this.state.bt;
		this.state.bt = this.state.aN ^ this.state.bt;
		this.state.N = this.state.bt ^ this.state.N;
		// These are the last writes of the call. bt and bv both hold N & ~F, bo and W both hold N
		// & F, aN holds F ^ N, and ap is rebuilt from c, bk and aT. Any use of these values
		// happens after apply returns.
		this.state.bt = this.state.N & ~this.state.F;
		this.state.aN = this.state.F ^ this.state.N;
		this.state.bv = this.state.N & ~this.state.F;
		this.state.bo = this.state.N & this.state.F;
		this.state.W = this.state.N & this.state.F;
		this.state.ap = this.state.c | this.state.bk;
		this.state.ap = this.state.aT ^ this.state.ap;
	}

}
