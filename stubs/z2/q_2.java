// Stand-in for Play services' TaskApiCall and its builder.
package z2;

public final class q_2 {
    public final g.t_2 a;
    public final int methodKey;

    public q_2(g.t_2 call, int methodKey) {
        this.a = call;
        this.methodKey = methodKey;
    }

    public static final class a_2<A, R> {
        /** The remote call and its method key. */
        public g.t_2 a;
        public int d;

        public final q_2 a() {
            // Builds even with a null call; Play services rejects that.
            return new q_2(a, d);
        }
    }
}
