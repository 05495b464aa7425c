/*
 * Process-wide static state shared by the activity and the scenes: the running TitleActivity, the
 * sound ids, and the progress values that TitleActivity saves and reloads.
 */
package com.galbenix.supercommando;

/**
 * The game's shared state: the running activity, sound ids and the saved settings.
 */
public class G 
{
	public static TitleActivity	m_activity;
	
	public enum BGM_ID { B_TITLE }
	/**
	 * Order matters: the tests pair each constant, by its ordinal, with the sound name at the same
	 * index of the activity's musicnames.
	 */
	public enum EFFECT_ID
	{
		E_CLICK, E_BOSS_SHOOT, E_BOSS_DIE, E_DOG, E_ENEMY_SHOOT, E_ENEMY_DIE, E_HERO_DIE,
		E_HERO_3BULLET_SHOOT, E_HERO_SHOOT, E_SHIELD_ACTIVE, E_EAT_ITEM, E_ENEMY_THROW,
		E_HELICOPTER_BOMB, E_WEAPON2, E_WEAPON3, E_WEAPON4, E_WEAPON5, E_COME_HELICOPTER, E_COME_FLIGHTER
	}
	
	public static final int WEAPON_COUNT = 5;
	public static final int ARMOUR_COUNT = 3;
	public static final int ESPECIAL_ITEM_COUNT = 2;
	
	public static int		g_nBestDistance;
	public static int		g_nSelectedGunIndex;
	/**
	 * Each array's length comes from the count above it, so indexes run from 0 to that count minus
	 * one.
	 */
	public static boolean[]	g_bBoughtGuns = new boolean[WEAPON_COUNT];
	public static boolean[]	g_bBoughtArmour = new boolean[ARMOUR_COUNT];
	public static boolean[]	g_bBoughtItem = new boolean[ESPECIAL_ITEM_COUNT];
}
