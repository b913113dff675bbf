// Stand-in for a Minecraft server's console (no registry here serves a server): loads one plugin jar
// the way the server does and lets typed lines act as players, one action a line:
//   join <name> [<permission> ...]     a player joins, holding the permissions named
//   <name> /<command> [<args> ...]     the player types a command
//   <name> click <slot> [left|right]   the player clicks a slot of the menu they have open
//   <name> look                        prints the player's open menu and inventory
//   stop                               disables the plugin and ends (so does the end of input)
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.Player;

public class Console {

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -jar stubs.jar <plugin jar>");
			System.exit(2);
		}
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		Server server = new Server(out);
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Console.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			boolean read;
			try {
				read = line.trim().isEmpty() || act(server, line.trim().split(" +"));
			} catch (RuntimeException e) {
				read = false;
			}
			if (!read) {
				out.println("[Server] Cannot read the line: " + line);
			}
		}
		server.disable();
	}

	/** Carries out one line; false where it cannot be read. */
	private static boolean act(Server server, String[] words) {
		if (words[0].equals("join") && words.length > 1) {
			server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
			return true;
		}
		Player player = server.getPlayer(words[0]);
		if (player == null || words.length < 2) {
			return false;
		}
		if (words[1].startsWith("/") && words[1].length() > 1) {
			player.performCommand(String.join(" ", words).substring(words[0].length() + 2));
			return true;
		}
		if (words[1].equals("look") && words.length == 2) {
			server.look(player);
			return true;
		}
		if (words[1].equals("click") && (words.length == 3 || words.length == 4 && words[3].matches("left|right"))) {
			server.click(player, Integer.parseInt(words[2]), words.length == 4 && words[3].equals("right"));
			return true;
		}
		return false;
	}
}
