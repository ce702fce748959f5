package wellavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class WellaVexTest {

	static String run(Process p) throws Exception {
		String out = new String(p.getInputStream().readAllBytes());
		assertEquals(out, 0, p.waitFor());
		return out;
	}

	static Process start(String... flags) throws Exception {
		List<String> cmd = new ArrayList<>(List.of("java"));
		cmd.addAll(List.of(flags));
		cmd.addAll(List.of("-cp", System.getProperty("java.class.path"), "wellavex.WellaVex"));
		return new ProcessBuilder(cmd).redirectErrorStream(true).start();
	}

	@Test
	public void linuxIsNotSupported() throws Exception {
		assertTrue(run(start()).contains("Linux Operative System is not supported!"));
	}
}
