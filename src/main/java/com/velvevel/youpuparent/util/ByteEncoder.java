package com.velvevel.youpuparent.util;

/**
 * 字节编码：十六进制（hex），每个字节写成两位小写十六进制数字，不加分隔符，
 * 例如 "ab" 的字节 0x61 0x62 编码为 "6162"。服务端按十六进制解码回字节。
 */
public class ByteEncoder {

	public static String encode(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
