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

	Player leash(GameMode mode, Mob mob) {
		Player player = new Player(mode);
		player.getInventory().setItem(EquipmentSlot.OFF_HAND, new ItemStack(Material.LEAD, 2));
		mon.setTarget(player);
		server.getPluginManager().callEvent(new PlayerInteractEntityEvent(player, mob, EquipmentSlot.OFF_HAND));
		server.tick();
		return player;
	}

	int leads(Player player) {
		return player.getInventory().getItem(EquipmentSlot.OFF_HAND).getAmount();
	}

	@Test
	public void leashesAnyMobUsingOneLeadOutsideCreative() {
		server.enablePlugin();
		Player player = leash(GameMode.SURVIVAL, mon);
		assertSame(player, mon.getLeashHolder());
		assertEquals(1, leads(player));
		assertNull(mon.getTarget());
		Mob mob = new Mob();
		assertEquals(2, leads(leash(GameMode.CREATIVE, mob)));
		assertTrue(mob.isLeashed());
		Mob other = new Mob();
		leash(GameMode.SPECTATOR, other);
		assertFalse(other.isLeashed());
	}

	@Test
	public void leashedMonsterSparesOnlyItsHolder() {
		server.enablePlugin();
		Player holder = leash(GameMode.SURVIVAL, mon), other = new Player(GameMode.SURVIVAL);
		Event[] spared = { new EntityDamageByEntityEvent(mon, holder), new EntityTargetLivingEntityEvent(mon, holder) };
		Event[] fair = { new EntityDamageByEntityEvent(mon, other), new EntityTargetLivingEntityEvent(mon, other) };
		for (Event evt : spared) server.getPluginManager().callEvent(evt);
		for (Event evt : fair) server.getPluginManager().callEvent(evt);
		for (Event evt : spared) assertTrue(evt.isCancelled());
		for (Event evt : fair) assertFalse(evt.isCancelled());
	}
}
