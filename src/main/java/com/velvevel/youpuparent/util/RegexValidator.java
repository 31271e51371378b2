/*
 * Checks strings against fixed patterns for phone numbers, four-digit codes, usernames and
 * alphanumeric passwords. Each method compiles its pattern on every call and requires the whole
 * string to match. A null string throws NullPointerException from matcher().
 */
package com.velvevel.youpuparent.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexValidator {
	/**
	 * 手机号验证
	 * 
	 * @param str
	 * @return 验证通过返回true
	 */
	public static boolean isPhoneNumber(String str) {   
		// The number must be 11 digits: a 1, then a digit from 3 to 9, then nine more digits. So
		// 13912345678 passes and 12912345678 fails.
		Pattern p = Pattern.compile("^1[3-9]{1}\\d{9}$");
		Matcher m = p.matcher(str);
		// matches() runs twice, once for this console print and once for the returned value.
		System.out.println(m.matches() + "-telnum-");
		return m.matches();
	}

	/**
	 * 通用四位数验证
	 */
	public static boolean isFourDigitCode(String str){
		Pattern p = Pattern.compile("^\\d{4}$");
		Matcher m = p.matcher(str);
		System.out.println(m.matches() + "-telnum-");
		return m.matches();
	}
 	/**
	 * 用户名验证
	 * 
	 * @param str
	 * @return 验证通过返回true
	 */
	public static boolean isValidUsername(String str) {
		Pattern p = null;
		Matcher m = null;
		boolean b = false;
		// A letter comes first, followed by 5 to 15 ASCII letters or digits, for 6 to 16
		// characters in total.
		p = Pattern.compile("^[a-zA-Z]{1}[a-zA-Z0-9]{5,15}$");
		m = p.matcher(str);
		b = m.matches();
		return b;
	}

	/**
	 * 验证密码
	 * 
	 * @param str
	 * @return 验证通过返回true
	 */
	public static boolean isAlphanumericPassword(String str) {
		Pattern p = null;
		Matcher m = null;
		boolean b = false;
		p = Pattern.compile("^[a-zA-Z0-9]{6,16}$");
		m = p.matcher(str);
		b = m.matches();
		return b;
	}
	/**
	 * 验证密码
	 * @param str
	 * @return 验证通过返回true
	 */
	public static boolean isAlphanumericCode(String str) {
		Pattern p = null;
		Matcher m = null;
		boolean b = false;
		// This is the same 6-to-16-character alphanumeric pattern as isAlphanumericPassword.
		p = Pattern.compile("^[a-zA-Z0-9]{6,16}$");
		m = p.matcher(str);
		b = m.matches();
		return b;
	}
}
