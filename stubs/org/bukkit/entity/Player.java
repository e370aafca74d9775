// Stand-in for the Bukkit API: a player who prints what happens to him.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Bukkit's Player is an interface; here it is a class whose messages and flying changes print to
 * standard output.
 */
public class Player implements CommandSender{
	String name;
	ItemStack boots;
	List<String> permissions;
	boolean allowFlight;

	public Player(String name, ItemStack boots, List<String> permissions){
		this.name = name;
		this.boots = boots;
		this.permissions = permissions;
	}

	public void sendMessage(String message){
		System.out.println(message);
	}

	public String getName(){
		return name;
	}

	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory(){
		return () -> boots;
	}

	public void setAllowFlight(boolean flight){
		allowFlight = flight;
	}

	public void setFlying(boolean value){
		if(value && !allowFlight){
			throw new IllegalArgumentException();
		}
		System.out.println(name + " flying: " + value);
	}
}
