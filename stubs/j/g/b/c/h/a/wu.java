// Stand-in for a Google Mobile Ads internal (obfuscated wu): an ad request builder; d holds test device ids.
package j.g.b.c.h.a;

import java.util.ArrayList;
import java.util.Collection;

public class wu {
    public final Collection<String> d = new ArrayList<>();
}
