// Stand-in for the VPN SDK's result callback: a(result) on success, b(error) on failure.
package j.b.l.n;

import j.b.l.p.n_2;

public interface a<T> {
    void a(T result);

    void b(n_2 error);
}
