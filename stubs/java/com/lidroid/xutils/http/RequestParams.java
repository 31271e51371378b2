// Stand-in for xUtils 2's RequestParams: query-string parameters go on the URL, body parameters
// are sent form-encoded, or as multipart/form-data when one of them is a File.
package com.lidroid.xutils.http;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * xUtils 2's RequestParams builds an Apache HttpClient entity from its parameters. This stub
 * instead writes them itself to an HttpURLConnection through appendQuery and writeBody, which the
 * real class does not offer, so callers must put the query on the URL and write the body before
 * they read the answer.
 */
public class RequestParams {

	private final List<String[]> queryParams = new ArrayList<>();
	private final List<Object[]> bodyParams = new ArrayList<>();

	public void addQueryStringParameter(String name, String value) {
		queryParams.add(new String[]{name, value});
	}

	public void addBodyParameter(String name, String value) {
		bodyParams.add(new Object[]{name, value});
	}

	public void addBodyParameter(String name, File file) {
		bodyParams.add(new Object[]{name, file});
	}

	/** 把查询参数接在 url 后面（url 已有 '?' 时用 '&' 连接） */
	public String appendQuery(String url) {
		if (queryParams.isEmpty()) {
			return url;
		}
		StringBuilder sb = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
		appendEncoded(sb, queryParams);
		return sb.toString();
	}

	/** 写请求体：没有 File 时表单编码，有 File 时 multipart/form-data */
	public void writeBody(HttpURLConnection conn) throws IOException {
		if (bodyParams.isEmpty()) {
			return;
		}
		boolean multipart = false;
		List<String[]> fields = new ArrayList<>();
		for (Object[] p : bodyParams) {
			multipart |= p[1] instanceof File;
			fields.add(new String[]{(String) p[0], p[1] == null ? null : p[1].toString()});
		}
		conn.setDoOutput(true);
		if (!multipart) {
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			StringBuilder sb = new StringBuilder();
			appendEncoded(sb, fields);
			try (OutputStream out = conn.getOutputStream()) {
				out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
			}
			return;
		}
		String boundary = "----xutils" + System.nanoTime();
		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		try (OutputStream out = conn.getOutputStream()) {
			for (Object[] p : bodyParams) {
				StringBuilder head = new StringBuilder("--").append(boundary)
						.append("\r\nContent-Disposition: form-data; name=\"").append(p[0]).append('"');
				if (p[1] instanceof File) {
					head.append("; filename=\"").append(((File) p[1]).getName())
							.append("\"\r\nContent-Type: application/octet-stream");
				}
				head.append("\r\n\r\n");
				out.write(head.toString().getBytes(StandardCharsets.UTF_8));
				if (p[1] instanceof File) {
					out.write(Files.readAllBytes(((File) p[1]).toPath()));
				} else if (p[1] != null) {
					out.write(p[1].toString().getBytes(StandardCharsets.UTF_8));
				}
				out.write("\r\n".getBytes(StandardCharsets.UTF_8));
			}
			out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void appendEncoded(StringBuilder sb, List<String[]> pairs) {
		for (int i = 0; i < pairs.size(); i++) {
			String[] p = pairs.get(i);
			if (i > 0) {
				sb.append('&');
			}
			sb.append(URLEncoder.encode(p[0], StandardCharsets.UTF_8)).append('=')
					.append(p[1] == null ? "" : URLEncoder.encode(p[1], StandardCharsets.UTF_8));
		}
	}
}
