// Stand-in for Toasty (not served here): styled toasts shown as real android.widget.Toast toasts.
package es.dmoral.toasty;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.widget.Toast;

public class Toasty {

    private static int textSize = -1;
    private static boolean allowQueue = true;
    private static Toast lastToast;

    /**
     * A short toast with the message, in the text size set through Config (sp). Without queueing,
     * the toast made before is cancelled so only the newest shows.
     */
    public static Toast warning(Context context, CharSequence message) {
        CharSequence text = message;
        if (textSize > 0) {
            SpannableString sized = new SpannableString(message);
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    context.getResources().getDisplayMetrics());
            sized.setSpan(new AbsoluteSizeSpan(px), 0, sized.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = sized;
        }
        // A plain toast, without Toasty's warning icon or tint.
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        if (!allowQueue) {
            if (lastToast != null) {
                lastToast.cancel();
            }
            lastToast = toast;
        }
        return toast;
    }

    public static class Config {
        private int textSize = -1;
        private boolean allowQueue = true;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config setTextSize(int sizeInSp) {
            this.textSize = sizeInSp;
            return this;
        }

        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }

        /** A plain toast already follows the system's light or dark look. */
        public Config supportDarkTheme(boolean supportDarkTheme) {
            return this;
        }

        public void apply() {
            Toasty.textSize = textSize;
            Toasty.allowQueue = allowQueue;
        }
    }
}
