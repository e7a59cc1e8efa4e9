/*
 * Checks a plugin, enabled from plugin.yml on the stub server, that leashes mobs on right-click.
 * The leash helper loads two leads into a slot, fires the interaction and runs one tick, so the
 * assertions see the state after the plugin's delayed task.
 */
package au.SoldeZa.LeashAll;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.*;
import org.junit.Test;

public class LA_MainTest {
	final Server server = new Server();
	final Monster mon = new Monster();

	Player leash(GameMode mode, Mob mob, int slot) {
		Player player = new Player(mode);
		PlayerInventory inv = player.getInventory();
		inv.setItem(slot, new ItemStack(Material.LEAD, 2));
		mon.setTarget(player);
		// Slot 40 is the slot the stub inventory reads for OFF_HAND, and slot 0 matches the
		// initial held slot for HAND.
		server.getPluginManager().callEvent(new PlayerInteractEntityEvent(player, mob, slot == 40 ? EquipmentSlot.OFF_HAND : EquipmentSlot.HAND));
		inv.setHeldItemSlot(1); // switches slot during the delay
		server.tick();
		return player;
	}

	int leads(Player player, int slot) {
		return player.getInventory().getItem(slot).getAmount();
	}

	@Test
	public void leashesAnyMobUsingOneLeadOutsideCreative() {
		server.enablePlugin();
		Player player = leash(GameMode.SURVIVAL, mon, 0);
		assertSame(player, mon.getLeashHolder());
		// Slot 0 drops from two leads to one even though the held slot moved to 1 before the
		// delayed task ran.
		assertEquals(1, leads(player, 0));
		assertEquals(0, leads(player, 1));
		assertNull(mon.getTarget());
		Mob mob = new Mob();
		assertEquals(2, leads(leash(GameMode.CREATIVE, mob, 40), 40));
		assertTrue(mob.isLeashed());
		Mob other = new Mob();
		leash(GameMode.SPECTATOR, other, 40);
		assertFalse(other.isLeashed());
	}

	@Test
	public void leashedMonsterSparesOnlyItsHolder() {
		server.enablePlugin();
		Player holder = leash(GameMode.SURVIVAL, mon, 0), other = new Player(GameMode.SURVIVAL);
		for (Player player : new Player[] { holder, other })
			for (Event evt : new Event[] { new EntityDamageByEntityEvent(mon, player), new EntityTargetLivingEntityEvent(mon, player) }) {
				server.getPluginManager().callEvent(evt);
				// Only events aimed at the holder are cancelled, so the same monster still damages
				// and targets another player.
				assertEquals(player == holder, evt.isCancelled());
			}
	}
}
