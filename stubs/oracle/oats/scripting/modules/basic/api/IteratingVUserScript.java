// Stand-in for the script host.
package oracle.oats.scripting.modules.basic.api;

import java.nio.file.*;
import java.util.*;

public abstract class IteratingVUserScript {
	public static final Map<String, String> variables = new HashMap<>();
	private final Map<String, Integer> records = new HashMap<>();

	public interface Databank {
		void getNextDatabankRecord() throws Exception;
	}

	public abstract void initialize() throws Exception;

	public abstract void run() throws Exception;

	public abstract void finish() throws Exception;

	public Databank getDatabank(String name) {
		return () -> {
			List<String> lines = Files.readAllLines(Path.of("databank", name + ".csv"));
			int record = records.merge(name, 1, Integer::sum);
			String[] fields = lines.get(0).split(","), values = lines.get((record - 1) % (lines.size() - 1) + 1).split(",", -1);
			for (int i = 0; i < fields.length; i++)
				variables.put("db." + name + "." + fields[i], values[i]);
		};
	}

	public void beginStep(String name, int thinkTime) {
		System.out.println(name);
	}

	/**
	 * Empty in this stub, so nothing closes or records the step, unlike OpenScript, where endStep
	 * ends the step beginStep opened.
	 */
	public void endStep() {
	}
}
