/*
 * Connects a Unity game to the EgamePay payment SDK. onCreate initializes the SDK, Unity registers
 * a receiving object and method through SetCallback, then calls Pay with an item alias. The SDK
 * listener reports each outcome back to Unity as "alias,code": 1 is success, 2 failure and 3
 * cancel. SetCallback should run before a payment finishes, because the listener reads the stored
 * names at the moment it fires.
 */
package com.dorlalor.titan;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends UnityPlayerActivity {
	
	/**
	 * Name of the Unity GameObject that receives payment results; stays null until SetCallback
	 * runs.
	 */
	private String unityReceiveMsgObject;
	private String unityReceiveMsgFunction;
	
	// Kills the process if any signing certificate does not contain the expected one.
	private void checkSignature() {
		String SIGNATURE = "3082035130820239a003020102020445e69799300d06092a864886f70d0101";
		PackageInfo packageInfo;
		try {
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			Signature[] signs = packageInfo.signatures;
			// The first certificate that fails the check ends the process. If the package lookup
			// throws, the error is only printed and the app keeps running.
			for (Signature sign : signs) 
			{
				if(!sign.toCharsString().contains(SIGNATURE))
				{
					android.os.Process.killProcess(android.os.Process.myPid());
					return;
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EgamePay.init(this);
	}
	
	public void SetCallback(String object, String function){
		unityReceiveMsgObject = object;
		unityReceiveMsgFunction = function;
	}
	
	public void Pay(String toolAlias){
		HashMap<String, String> params = new HashMap<String, String>();
		// Each callback reads the alias back from this same "toolsAlias" key, so Unity can tell
		// which item the result belongs to.
		params.put("toolsAlias", toolAlias);
		EgamePay.pay(this, params, new EgamePayListener()
		{
			@Override
			public void paySuccess(Map<String, String> params)
			{
				String toolsAlias = params.get("toolsAlias");				
				// For example, a successful purchase of alias "gem10" sends "gem10,1".
				UnityPlayer.UnitySendMessage(unityReceiveMsgObject, unityReceiveMsgFunction, toolsAlias + ",1");
			}
			
			@Override
			public void payFailed(Map<String, String> params, int errorInt)
			{
				String toolsAlias = params.get("toolsAlias");				
				UnityPlayer.UnitySendMessage(unityReceiveMsgObject, unityReceiveMsgFunction, toolsAlias + ",2");
			}
			
			@Override
			public void payCancel(Map<String, String> params)
			{
				String toolsAlias = params.get("toolsAlias");				
				UnityPlayer.UnitySendMessage(unityReceiveMsgObject, unityReceiveMsgFunction, toolsAlias + ",3");
			}			
		});
	}
}
