// Stand-in for the script host's runner.
import oracle.oats.scripting.modules.adfload.api.AdfLoadService;
import oracle.oats.scripting.modules.http.api.HTTPService;

public class ScriptRunner {
	public static void main(String[] args) throws Exception {
		script script = new script();
		script.http = new HTTPService();
		script.adfload = new AdfLoadService();
		script.initialize();
		for (int i = Integer.parseInt(args[0]); i > 0; i--)
			script.run();
		script.finish();
	}
}
