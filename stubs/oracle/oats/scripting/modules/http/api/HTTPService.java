// Stand-in for the script host: prints each request instead of sending it.
package oracle.oats.scripting.modules.http.api;

import java.util.regex.*;
import static oracle.oats.scripting.modules.basic.api.IteratingVUserScript.variables;

public class HTTPService {
	public enum EncodeOptions { None }

	public record Param(String name, String value) {
	}

	public void setUserAgent(String userAgent) {
		System.out.println("User-Agent: " + userAgent);
	}

	public void setAcceptLanguage(String language) {
		System.out.println("Accept-Language: " + language);
	}

	public void get(int id, String url, Object... options) {
		System.out.println("GET " + fill(url));
	}

	public void post(int id, String url, Object query, Param[] data, Object... options) {
		String line = "POST " + fill(url);
		for (Param param : data)
			line += " " + param.name + "=" + fill(param.value);
		System.out.println(line);
	}

	public Param[] postdata(Param[] params) {
		return params;
	}

	public Param param(String name, String value) {
		return new Param(name, value);
	}

	/**
	 * Ignores the XPath and stores the recorded value, whereas the real service evaluates the
	 * XPath against the last response.
	 */
	public void solveXPath(String variable, String xpath, String recorded, int index, EncodeOptions options) {
		variables.put(variable, recorded);
	}

	private String fill(String text) {
		return Pattern.compile("\\{\\{([^,}]*),([^}]*)}}").matcher(text).replaceAll(match -> Matcher.quoteReplacement(variables.getOrDefault(match.group(1), match.group(2))));
	}
}
