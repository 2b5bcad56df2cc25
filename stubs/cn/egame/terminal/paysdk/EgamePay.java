// Stand-in for the eGame payment SDK: charges nothing and answers unpaid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import java.util.HashMap;

public class EgamePay {
	// Only a test sets it: 1 paid, 3 cancelled.
	public static int answer;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, HashMap<String, String> params, EgamePayListener listener) {
		if (answer == 1) listener.paySuccess(params);
		else if (answer == 3) listener.payCancel(params);
		else listener.payFailed(params, -1);
	}
}
