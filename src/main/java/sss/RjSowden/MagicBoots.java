/*
 * Toggles flight for a player who runs the MagicBoots or mb command. onCommand checks the
 * permission and requires the sender to be a player wearing boots with type id 139. It then sends
 * "on", "off" or a bare toggle to StartMagicBoots or StopMagicBoots. Both helpers record the new
 * state in the MagicBoots map before changing the player's flight flags.
 */
package sss.RjSowden;

import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MagicBoots extends JavaPlugin{

	Logger log = Logger.getLogger("Minecraft");
	public void onDisable(){
	}
	
	public void onEnable(){
		log.info("[MagicBoots] Loaded!");
	    
	}
	/**
	 * Keyed by sender name; 1 means flight on and 0 means off, and a missing name counts as off.
	 */
	public HashMap<String, Integer> MagicBoots = new HashMap<String, Integer>();

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if(cmd.getName().equalsIgnoreCase("MagicBoots") || cmd.getName().equalsIgnoreCase("mb")){
			if(sender.hasPermission("MagicBoots.use")){
				Player p = sender instanceof Player ? (Player)sender : null;
				// p is null for the console and getBoots() when nothing is worn, so the lookups throw
				try
			    {
			      p.getInventory().getBoots();
			      p.getInventory().getBoots().getTypeId();
			    }
			    catch (Throwable t)
			    {
			      sender.sendMessage(ChatColor.RED + "You aren't wearing any boots");
			      return true;
			    }
				if(p.getInventory().getBoots().getTypeId() != 139){
					sender.sendMessage(ChatColor.RED + "You aren't wearing your magic boots!");
	      	  		return true;
				}
				// Any other first argument falls through to return false.
				if(args.length > 0){
					if(args[0].equalsIgnoreCase("on")){
						StartMagicBoots(sender);
						return true;
					}
					else if(args[0].equalsIgnoreCase("off")){
						StopMagicBoots(sender);
						return true;
					}
				}
				else if(args.length == 0){
					// Example: the first bare call stores 1 and starts; the next reads 1 and
					// stops, leaving 0.
					if(!MagicBoots.containsKey(sender.getName())){
			      		MagicBoots.put(sender.getName(), 1);
			      		StartMagicBoots(sender);
			      		return true;
			      	  }
					else if(MagicBoots.get(sender.getName())==1){
						StopMagicBoots(sender);
						return true;
					}
			      	else if(MagicBoots.get(sender.getName())==0){
			      		StartMagicBoots(sender);
			      		return true;
			      	  }
				}
			}
			else{
				sender.sendMessage("PERMISSION TO THIS TOOL DENIED: OP OR PERMISSION REQUIRED");
				return false;
			}
		}
		else{
			// Commands with other names return true and do nothing.
			return true;
		}
		
		return false;
		
	}
		
	void StartMagicBoots(CommandSender sender){
		// The cast holds because onCommand only gets here once the boots check has passed, which
		// needs a Player.
		Player p = (Player)sender;
		
		MagicBoots.remove(sender.getName());
      	MagicBoots.put(sender.getName(), 1);
		
		// Bukkit rejects setFlying(true) unless flight is allowed, so this order matters; Stop
		// reverses it.
		p.setAllowFlight(true);
		p.setFlying(true);
		sender.sendMessage(ChatColor.GOLD + "Your Magic Boots Started to work!");
		
	}

	void StopMagicBoots(CommandSender sender){
		Player p = (Player)sender;
		
		MagicBoots.remove(sender.getName());
      	MagicBoots.put(sender.getName(), 0);
		
		p.setFlying(false);
		p.setAllowFlight(false);
		sender.sendMessage(ChatColor.GOLD + "Your Magic Boots Stopped Working!");

	}

}
