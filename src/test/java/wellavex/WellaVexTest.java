package wellavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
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

	@Test
	public void macSignsInAndOpensDashboard() throws Exception {
		File log = new File("target/domo.log");
		log.delete();
		Process stub = new ProcessBuilder("java", "stubs/DomoStub.java").redirectErrorStream(true).redirectOutput(log).start();
		try {
			while (stub.isAlive() && !Files.readString(log.toPath()).contains("listening"))
				Thread.sleep(200);
			String out = run(start("--limit-modules", "java.se", "-Dos.name=Mac OS X"));
			assertTrue(out, out.contains("Credentials Entered..."));
			String seen = Files.readString(log.toPath());
			assertTrue(seen, seen.contains("POST /auth/index username=user@company.example&password=YOUR_PASSWORD"));
			assertTrue(seen, seen.contains("GET /legal/Dashboard.php"));
		} finally {
			stub.destroy();
		}
	}
}
