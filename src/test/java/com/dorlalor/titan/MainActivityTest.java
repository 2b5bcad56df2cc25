/*
 * Checks that each stubbed payment outcome reaches the game as a message to the object and method
 * set by SetCallback, read back from the Shop log tag.
 */
package com.dorlalor.titan;

import static org.junit.Assert.assertEquals;

import cn.egame.terminal.paysdk.EgamePay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void paymentResultsReachTheGame() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.SetCallback("Shop", "OnPay");
		for (int answer : new int[] {0, 1, 3}) {
			EgamePay.answer = answer;
			activity.Pay("gem");
		}
		// Resets the shared static answer so later tests start from a failing payment.
		EgamePay.answer = 0;
		String got = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Shop")) got += item.msg + ";";
		// Answer 0 makes the stub fail, expected as 2; 1 succeeds as 1; 3 cancels as 3.
		assertEquals("OnPay gem,2;OnPay gem,1;OnPay gem,3;", got);
	}
}
