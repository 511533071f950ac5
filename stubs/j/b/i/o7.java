// Stand-in for the VPN SDK's config builder.
package j.b.i;

import com.anchorfree.sdk.UnifiedSDKConfig;

public class o7 {

    public UnifiedSDKConfig a() {
        return new UnifiedSDKConfig();
    }
}
