// Stand-in for the Toasty library: plain android.widget.Toast objects, no styling or icons.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/**
 * withIcon is ignored and Config.apply does nothing, unlike Toasty, whose apply stores settings
 * for later toasts.
 */
public final class Toasty {
    private Toasty() {
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static final class Config {
        private static final Config INSTANCE = new Config();

        private Config() {
        }

        public static Config getInstance() {
            return INSTANCE;
        }

        public void apply() {
        }
    }
}
