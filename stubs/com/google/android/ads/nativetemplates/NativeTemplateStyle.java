// Stand-in for the native-ad template's style holder; a is a style field known only by its obfuscated name.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    public Object a;
}
