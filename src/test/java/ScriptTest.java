/*
 * Runs two script iterations with standard output captured and checks that they log in as admin1,
 * then as admin2.
 */
import java.io.*;
import org.junit.*;

public class ScriptTest {
	@Test
	public void logsInAndOutWithEachRecord() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		ScriptRunner.main(new String[] {"2"});
		String login = "POST .* j_username=%s j_password=%s .*\nGET http://localhost:17001/console/jsp/common/warnuserlockheld.jsp\n";
		// The (?s) flag lets .* span lines, and matches needs the whole output to fit the pattern.
		Assert.assertTrue(out.toString().matches("(?s)User-Agent: .*" + String.format(login, "admin1", "secret1") + ".*" + String.format(login, "admin2", "secret2")));
	}
}
