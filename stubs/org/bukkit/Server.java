// Stand-in for the Minecraft server: loads the plug-in and passes it the player's typed commands.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this stub is a class whose main runs one player's commands from
 * standard input.
 */
public class Server{

	public static void main(String[] args) throws Exception{
		String yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
		JavaPlugin plugin = (JavaPlugin)Class.forName(value(yml, "main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		int typeId = Integer.parseInt(args[1]);
		Player player = new Player(args[0], typeId == 0 ? null : () -> typeId, Arrays.asList(args).subList(2, args.length));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().replaceFirst("^/", "").split(" ");
			if(!plugin.onCommand(player, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length))){
				player.sendMessage("Usage: " + value(yml, "usage"));
			}
		}
		plugin.onDisable();
	}

	static String value(String yml, String key){
		return yml.split(key + ": ")[1].split("\n")[0];
	}
}
