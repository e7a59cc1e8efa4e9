// Stand-in for the Minecraft server's API (see README).
package org.bukkit.inventory

import org.bukkit.Material

enum class EquipmentSlot { HAND, OFF_HAND }
class ItemStack(val type: Material, var amount: Int)
class PlayerInventory {
    private val items = mutableMapOf<Int, ItemStack>()
    var heldItemSlot = 0
    /**
     * Empty slots give an AIR stack here, whereas Bukkit returns null.
     */
    fun getItem(slot: Int) = items[slot] ?: ItemStack(Material.AIR, 0)
    fun getItem(hand: EquipmentSlot) = getItem(if (hand == EquipmentSlot.HAND) heldItemSlot else 40)
    fun setItem(slot: Int, item: ItemStack) { items[slot] = item }
}
