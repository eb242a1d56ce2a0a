/* Stand-in for the valuesfeng picture picker (not served by any registry): the Glide image engine the app passes in;
 * the stand-in picker uses the system picker, which loads its own thumbnails, so this holds nothing. */
package io.valuesfeng.picker.engine;

public class GlideEngine {

    public GlideEngine() {
    }
}
