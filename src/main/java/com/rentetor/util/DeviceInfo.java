/*
 * Reads device identifiers: the telephony device id, and the first package signing certificate
 * encoded by ByteEncoder. Both methods return "" instead of throwing when the value cannot be
 * read.
 */
package com.rentetor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.rentetor.log.LogHolder;

public class DeviceInfo {
	public static String getImei(Context context)
	{
		// Stays "" when the lookup throws, for example the SecurityException that getDeviceId
		// raises without phone-state permission.
		String imei = "";
		try
		{
			TelephonyManager teleManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			imei = teleManager.getDeviceId();
			// getDeviceId can return null on devices without telephony, so null is normalised to
			// "".
			if(imei == null){
				imei = "";
			}
		} catch(Exception e) {
			LogHolder.logger.log(DeviceInfo.class, "getIMEI error", e.getMessage());
		}
		return imei;
	}

	/**
	 * 取得应用的signatrue
	 */
	public static String getSignature(Context context)
	{
		String strSignature = "";
		try
		{
			String name = context.getPackageName();
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(name, PackageManager.GET_SIGNATURES);
			// Only the first signature is encoded; an empty array leaves the result "".
			if (pi.signatures.length > 0)
				strSignature = ByteEncoder.encode(pi.signatures[0].toByteArray());
		}
		catch (PackageManager.NameNotFoundException e)
		{
		}
		return strSignature;
	}
}
