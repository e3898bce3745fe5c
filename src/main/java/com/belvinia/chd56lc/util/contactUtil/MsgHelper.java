package com.belvinia.chd56lc.util.contactUtil;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Telephony checks made before dialling.
 */
public class MsgHelper {

    /**
     * True when a SIM card is present: any SIM state other than absent or unknown (a locked SIM
     * still counts as present).
     */
    public static boolean isHasSimCard(Context context) {
        if (context == null) {
            return false;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return false;
        }
        int state = tm.getSimState();
        // States such as NOT_READY and PERM_DISABLED also count as present. getSimState needs no
        // runtime permission.
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }
}
