// Stand-in for Google Mobile Ads' InitializationStatus (obfuscated name): a() is the adapter status map.
package j.g.b.c.a.y;

import java.util.Map;

public interface b {
    Map<String, a> a();
}
