// Stand-in for the permission library's listener: a() when granted, b() when denied.
package p6;

public interface b_2 {
    void a();

    void b();
}
