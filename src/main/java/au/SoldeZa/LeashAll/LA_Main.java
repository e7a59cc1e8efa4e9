/*
 * Lets players leash any mob, hostile ones included, by right-clicking it with a lead, and stops a
 * leashed monster from attacking the player holding it. The interact handler checks the click and
 * records the lead's slot, then one tick later attaches the leash, takes one lead in survival or
 * adventure, and drops the monster's target if it is that player. The damage and targeting
 * handlers cancel any event where a leashed monster's holder is the player involved.
 */
package au.SoldeZa.LeashAll;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class LA_Main extends JavaPlugin implements Listener
{
	public void onEnable() {
		long start = System.currentTimeMillis();
		// The plugin is its own listener, so all three handlers below become active here.
		getServer().getPluginManager().registerEvents(this, this);
		getLogger().info("\033[32;1m" + getDescription().getName() + " v" + getDescription().getVersion() + " is Enabled and working! (Time: " + (System.currentTimeMillis() - start) + "ms)\033[0;m");
	}

	/**
	 * MONITOR with ignoreCancelled means this runs after other listeners and only if none
	 * cancelled the click.
	 */
	@EventHandler (ignoreCancelled = true, priority = EventPriority.MONITOR)
	public void onEntityInteract(PlayerInteractEntityEvent evt){
		final Player player = evt.getPlayer();
		final GameMode gamemode = player.getGameMode();
		final PlayerInventory inv = player.getInventory();
		if(gamemode == GameMode.SPECTATOR)return;
		if(!(evt.getRightClicked() instanceof Mob))return;
		// The event names the hand that clicked, so an off-hand lead is found as well as a
		// main-hand one.
		final ItemStack item = inv.getItem(evt.getHand());
		if(item.getType() != Material.LEAD)return;
		// The slot at click time, as the player may pick another; 40 is the off hand.
		final int slot = evt.getHand() == EquipmentSlot.HAND ? inv.getHeldItemSlot() : 40;
		final Mob entity = (Mob)evt.getRightClicked();
		if(entity.isLeashed())return;
		// Runs one tick later; skips mobs that got leashed in the meantime
		new BukkitRunnable() {
			@Override
			public void run() {
				if(entity.isLeashed())return;
				entity.setLeashHolder(player);
				if(gamemode == GameMode.ADVENTURE || gamemode == GameMode.SURVIVAL){
					// A stack of 3 leads becomes 2 and is written back to the recorded slot.
					// Creative play keeps the lead.
					item.setAmount(item.getAmount() - 1);
					inv.setItem(slot, item);
				}
				if(entity instanceof Monster){
					Monster mon = (Monster)entity;
					if(mon.getTarget() == null)return;
					// Compares UUIDs so only a target that is the leashing player is dropped.
					if(mon.getTarget().getUniqueId().equals(player.getUniqueId()))mon.setTarget(null);
				}
			}
		}.runTaskLater(LA_Main.this, 1);
	}

	@EventHandler (ignoreCancelled = true, priority = EventPriority.HIGHEST)
	public void onPlayerDamage(EntityDamageByEntityEvent evt){
		if(!(evt.getEntity() instanceof Player))return;
		Player player = (Player)evt.getEntity();
		if(!(evt.getDamager() instanceof Monster))return;
		Monster mon = (Monster)evt.getDamager();
		if(!mon.isLeashed())return;
		// A monster tied to a fence has a holder with another UUID, so its hit goes through.
		if(!mon.getLeashHolder().getUniqueId().equals(player.getUniqueId()))return;
		evt.setCancelled(true);
	}

	@EventHandler (ignoreCancelled = true, priority = EventPriority.HIGHEST)
	public void onMonsterTarget(EntityTargetLivingEntityEvent evt){
		if(!(evt.getTarget() instanceof Player))return;
		Player player = (Player)evt.getTarget();
		if(!(evt.getEntity() instanceof Monster))return;
		Monster mon = (Monster)evt.getEntity();
		if(!mon.isLeashed())return;
		if(!mon.getLeashHolder().getUniqueId().equals(player.getUniqueId()))return;
		evt.setCancelled(true);
	}
}
