/*
 * Tests the compiled graph_json_generator end to end by running it in a temp folder with data.txt
 * and comparing the exact output.json text.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class graph_json_generatorTest {
	// Runs the program as a user does: a separate java process in a fresh folder holding data.txt.
	private static int run(Path dir, String input, String... args) throws Exception {
		Files.writeString(dir.resolve("data.txt"), input);
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				new File("target/classes").getAbsolutePath(), "graph_json_generator");
		pb.command().addAll(java.util.Arrays.asList(args));
		// waitFor returns the child's exit status; inheritIO shows its output in the test console.
		return pb.directory(dir.toFile()).inheritIO().start().waitFor();
	}

	@Test
	public void twoSeriesRestartDays() throws Exception {
		Path dir = Files.createTempDirectory("gjg");
		// Each TAG line restarts the dates at 1/1/2017, so b's 7 gets 1/1/2017.
		assertEquals(0, run(dir, "TAG:a\n5\n6\nTAG:b\n7\n", "data"));
		assertEquals("[{\"TagName\":\"a\",\"TimeStamp\": \"1/1/2017\",\"Value\": \"5\"},"
				+ "{\"TagName\":\"a\",\"TimeStamp\": \"1/2/2017\",\"Value\": \"6\"},"
				+ "{\"TagName\":\"b\",\"TimeStamp\": \"1/1/2017\",\"Value\": \"7\"}]",
				Files.readString(dir.resolve("output.json")));
	}

	@Test
	public void emptyFileAndNoArgument() throws Exception {
		Path dir = Files.createTempDirectory("gjg");
		run(dir, "", "data");
		assertEquals("[]", Files.readString(dir.resolve("output.json")));
		// Reuses the folder with no argument and expects exit status 1.
		assertEquals(1, run(dir, ""));
	}
}
