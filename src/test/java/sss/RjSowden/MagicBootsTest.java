/*
 * Runs the MagicBoots plug-in on the stub server: standard input carries typed commands, and
 * printed output is captured and compared. Server arguments are the player name, the boots type id
 * (0 means none) and any permissions.
 */
package sss.RjSowden;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.Test;

public class MagicBootsTest{

	static String run(String typed, String... args) throws Exception{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(typed.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Server.main(args);
		System.setOut(out);
		return printed.toString("UTF-8");
	}

	@Test
	public void loads() throws Exception{
		String[] logged = new String[1];
		// Keeps the last message logged to Minecraft; the filter returns true for any non-null
		// message, so records are still published.
		Logger.getLogger("Minecraft").setFilter(r -> (logged[0] = r.getMessage()) != null);
		run("", "Steve", "309");
		assertEquals("[MagicBoots] Loaded!", logged[0]);
	}

	@Test
	public void switchesFlight() throws Exception{
		String start = "Steve flying: true\n" + ChatColor.GOLD + "Your Magic Boots Started to work!\n";
		String stop = "Steve flying: false\n" + ChatColor.GOLD + "Your Magic Boots Stopped Working!\n";
		// Five lines: two /mb toggles, an explicit on then off, then mb without the slash toggles
		// on again.
		assertEquals(start + stop + start + stop + start,
				run("/mb\n/mb\n/magicboots on\n/mb off\nmb\n", "Steve", "139", "MagicBoots.use"));
	}

	@Test
	public void refuses() throws Exception{
		String usage = "Usage: /MagicBoots [on|off]\n";
		assertEquals(ChatColor.RED + "You aren't wearing any boots\n", run("/mb on\n", "Alex", "0", "MagicBoots.use"));
		assertEquals(ChatColor.RED + "You aren't wearing your magic boots!\n", run("/mb\n", "Alex", "309", "MagicBoots.use"));
		// The usage line after the denial shows that onCommand returned false.
		assertEquals("PERMISSION TO THIS TOOL DENIED: OP OR PERMISSION REQUIRED\n" + usage, run("/mb on\n", "Alex", "309"));
		// An argument other than on or off also makes onCommand return false.
		assertEquals(usage, run("/mb up\n", "Steve", "139", "MagicBoots.use"));
	}
}
