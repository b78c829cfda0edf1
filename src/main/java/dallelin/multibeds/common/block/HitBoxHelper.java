/*
 * Builds one lookup table of shapes, keyed by a string name and a class_2350 value, from
 * hard-coded rows of six numbers. Each load method passes named row sets to addHitBoxData, which
 * hands them to HitBoxData.build and copies every entry of the returned map into the shared
 * HITBOXES table. The load methods return this, so a caller can chain loadLadderBoxes and
 * loadBedBoxes on one instance and then read the result through get. Ladder names all start with
 * "ladder_" and no bed name does, so the two groups never write the same cell and their order does
 * not change the table's contents.
 */
package dallelin.multibeds.common.block;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.util.Map;

import net.minecraft.class_2350;
import net.minecraft.class_265;

import dallelin.core.common.HitBoxData;

class HitBoxHelper
{
	/**
	 * Row key is the name given to addHitBoxData and column key is each class_2350 value that
	 * HitBoxData.build returned for it, so a name holds one shape per such value. A later put on
	 * the same name and value replaces the earlier shape.
	 */
	private final Table<String, class_2350, class_265> HITBOXES = HashBasedTable.create();

	/**
	 * Returns the live table itself, so the caller sees shapes from loads made afterwards, and
	 * changes made through it alter this helper's contents. The table is empty until a load method
	 * has run.
	 */
	Table<String, class_2350, class_265> get()
	{
		return HITBOXES;
	}

	// Stores the per-direction shapes built from the given boxes under the key
	private void addHitBoxData(String key, double[][] boxes)
	{
		// The shown code relies only on build returning a map from class_2350 to class_265; how
		// the six numbers of a row become a shape is decided inside HitBoxData.
		Map<class_2350, class_265> map = HitBoxData.build(boxes, false);
		// Each map entry becomes one cell in row key. Reusing a key overwrites only the values
		// present in the new map and keeps the rest. An empty map stores nothing, and a null map
		// would make forEach throw NullPointerException.
		map.forEach((direction, shape) -> HITBOXES.put(key, direction, shape));
	}

	/**
	 * The four ladder variants differ only in the span of their second number. Middle rows run 0
	 * to 16, top rows start at 0 but the back rows stop at 15, and bottom rows start at 2 or 3.
	 * Single combines bottom's starts with top's ends, e.g. {2,3,2,4,15,3}. The two rung rows
	 * {4,5,0,12,6,3} and {4,13,0,12,14,3} appear in all four.
	 */
	HitBoxHelper loadLadderBoxes()
	{
		addHitBoxData("ladder_top", new double[][] {
				{ 2, 0, 0, 4, 16, 2 }, { 2, 0, 2, 4, 15, 3 },
				{ 12, 0, 0, 14, 16, 2 }, { 12, 0, 2, 14, 15, 3 },
				{ 4, 5, 0, 12, 6, 3 }, { 4, 13, 0, 12, 14, 3 } });

		addHitBoxData("ladder_middle", new double[][] {
				{ 2, 0, 0, 4, 16, 3 },
				{ 12, 0, 0, 14, 16, 3 },
				{ 4, 5, 0, 12, 6, 3 }, { 4, 13, 0, 12, 14, 3 } });

		addHitBoxData("ladder_bottom", new double[][] {
				{ 2, 2, 0, 4, 16, 2 }, { 2, 3, 2, 4, 16, 3 },
				{ 12, 2, 0, 14, 16, 2 }, { 12, 3, 2, 14, 16, 3 },
				{ 4, 5, 0, 12, 6, 3 }, { 4, 13, 0, 12, 14, 3 } });

		addHitBoxData("ladder_single", new double[][] {
				{ 2, 2, 0, 4, 16, 2 }, { 2, 3, 2, 4, 15, 3 },
				{ 12, 2, 0, 14, 16, 2 }, { 12, 3, 2, 14, 15, 3 },
				{ 4, 5, 0, 12, 6, 3 }, { 4, 13, 0, 12, 14, 3 } });

		return this;
	}

	/**
	 * The six loaders write distinct names, so their call order does not affect the result; only
	 * the style loaders prefix names with a style word.
	 */
	HitBoxHelper loadBedBoxes()
	{
		loadBed_Common();
		loadBed_Classic();
		loadBed_Cot();
		loadBed_Modern();
		loadBed_Rustic();
		loadBed_Vintage();

		return this;
	}

	/**
	 * Parts shared by every bed style. Side variants trim the first number and foot and head
	 * variants trim the third, so neighbouring blocks can meet.
	 */
	private void loadBed_Common()
	{
		// A single row covering the full 0 to 16 span in the first and third numbers and only 0 to
		// 2 in the second.
		addHitBoxData("flat_select", new double[][] { { 0, 0, 0, 16, 2, 16 } });

		// The three pillows differ only by a one-unit shift in the first number: left 3 to 15,
		// middle 2 to 14, right 1 to 13.
		addHitBoxData("pillow_left", new double[][] { { 3, 9, 2, 15, 10, 7 } });
		addHitBoxData("pillow_middle", new double[][] { { 2, 9, 2, 14, 10, 7 } });
		addHitBoxData("pillow_right", new double[][] { { 1, 9, 2, 13, 10, 7 } });

		// Left trims the low end of the first number to 1.1, right trims the high end to 14.9,
		// single trims both and middle neither. Foot rows end at 14.9 on the third number and head
		// rows start at 1.1, so mattress_single_head spans 1.1 to 14.9, 7 to 9 and 1.1 to 16.
		addHitBoxData("mattress_left_foot", new double[][] { { 1.1, 7, 0, 16, 9, 14.9 } });
		addHitBoxData("mattress_left_head", new double[][] { { 1.1, 7, 1.1, 16, 9, 16 } });

		addHitBoxData("mattress_middle_foot", new double[][] { { 0, 7, 0, 16, 9, 14.9 } });
		addHitBoxData("mattress_middle_head", new double[][] { { 0, 7, 1.1, 16, 9, 16 } });

		addHitBoxData("mattress_right_foot", new double[][] { { 0, 7, 0, 14.9, 9, 14.9 } });
		addHitBoxData("mattress_right_head", new double[][] { { 0, 7, 1.1, 14.9, 9, 16 } });

		addHitBoxData("mattress_single_foot", new double[][] { { 1.1, 7, 0, 14.9, 9, 14.9 } });
		addHitBoxData("mattress_single_head", new double[][] { { 1.1, 7, 1.1, 14.9, 9, 16 } });

		// Left adds a post row reaching 8 on the second number at 0 to 1 on the first, and right
		// adds one at 15 to 16. Single gets both, and middle (90) gets neither. Foot rows cover 0
		// to 15 on the third number and head rows cover 1 to 16.
		addHitBoxData("base_slat_left_foot", new double[][] { { 1, 5, 0, 16, 7, 15 }, { 0, 5, 0, 1, 8, 15 } });
		addHitBoxData("base_slat_left_head", new double[][] { { 1, 5, 1, 16, 7, 16 }, { 0, 5, 1, 1, 8, 16 } });

		addHitBoxData("base_slat_middle_foot", new double[][] { { 0, 5, 0, 16, 7, 15 } });
		addHitBoxData("base_slat_middle_head", new double[][] { { 0, 5, 1, 16, 7, 16 } });

		addHitBoxData("base_slat_right_foot", new double[][] { { 0, 5, 0, 15, 7, 15 }, { 15, 5, 0, 16, 8, 15 } });
		addHitBoxData("base_slat_right_head", new double[][] { { 0, 5, 1, 15, 7, 16 }, { 15, 5, 1, 16, 8, 16 } });

		addHitBoxData("base_slat_single_foot", new double[][] { { 1, 5, 0, 15, 7, 15 }, { 0, 5, 0, 1, 8, 15 }, { 15, 5, 0, 16, 8, 15 } });
		addHitBoxData("base_slat_single_head", new double[][] { { 1, 5, 1, 15, 7, 16 }, { 0, 5, 1, 1, 8, 16 }, { 15, 5, 1, 16, 8, 16 } });
	}

	/**
	 * Classic foot rows sit at 14 to 16 on the third number and head rows at 0 to 2, mirroring
	 * each other.
	 */
	private void loadBed_Classic()
	{
		// Bottom bunk legs start at 0 on the second number, as in {0,0,14,2,5,15}. Middle (114)
		// and top (126) start them at 2, as in {0,2,14,2,5,15}.
		addHitBoxData("classic_bunk_bottom_foot", new double[][] {
				{ 0, 0, 15, 3, 16, 16 }, { 13, 0, 15, 16, 16, 16 },
				{ 0, 0, 14, 2, 5, 15 }, { 14, 0, 14, 16, 5, 15 },
				{ 3, 4, 15, 4, 5, 16 }, { 12, 4, 15, 13, 5, 16 },
				{ 2, 5, 15, 14, 12, 16 }, { 5, 12, 15, 11, 13, 16 } });

		addHitBoxData("classic_bunk_bottom_head", new double[][] {
				{ 0, 0, 0, 3, 16, 1 }, { 13, 0, 0, 16, 16, 1 },
				{ 0, 0, 1, 2, 5, 2 }, { 14, 0, 1, 16, 5, 2 },
				{ 3, 4, 0, 4, 5, 1 }, { 12, 4, 0, 13, 5, 1 },
				{ 2, 5, 0, 14, 15, 1 }, { 5, 15, 0, 11, 16, 1 } });

		addHitBoxData("classic_bunk_middle_foot", new double[][] {
				{ 0, 0, 15, 3, 16, 16 }, { 13, 0, 15, 16, 16, 16 },
				{ 0, 2, 14, 2, 5, 15 }, { 14, 2, 14, 16, 5, 15 },
				{ 3, 4, 15, 4, 5, 16 }, { 12, 4, 15, 13, 5, 16 },
				{ 2, 5, 15, 14, 12, 16 }, { 5, 12, 15, 11, 13, 16 } });

		addHitBoxData("classic_bunk_middle_head", new double[][] {
				{ 0, 0, 0, 3, 16, 1 }, { 13, 0, 0, 16, 16, 1 },
				{ 0, 2, 1, 2, 5, 2 }, { 14, 2, 1, 16, 5, 2 },
				{ 3, 4, 0, 4, 5, 1 }, { 12, 4, 0, 13, 5, 1 },
				{ 2, 5, 0, 14, 15, 1 }, { 5, 15, 0, 11, 16, 1 } });

		// Top bunk posts stop at 11 here and at 14 in the head (132), instead of 16.
		addHitBoxData("classic_bunk_top_foot", new double[][] {
				{ 0, 0, 15, 3, 11, 16 }, { 13, 0, 15, 16, 11, 16 },
				{ 0, 2, 14, 2, 5, 15 }, { 14, 2, 14, 16, 5, 15 },
				{ 3, 4, 15, 4, 5, 16 }, { 12, 4, 15, 13, 5, 16 },
				{ 2, 5, 15, 14, 12, 16 }, { 5, 12, 15, 11, 13, 16 } });

		addHitBoxData("classic_bunk_top_head", new double[][] {
				{ 0, 0, 0, 3, 14, 1 }, { 13, 0, 0, 16, 14, 1 },
				{ 0, 2, 1, 2, 5, 2 }, { 14, 2, 1, 16, 5, 2 },
				{ 3, 4, 0, 4, 5, 1 }, { 12, 4, 0, 13, 5, 1 },
				{ 2, 5, 0, 14, 15, 1 }, { 5, 15, 0, 11, 16, 1 } });

		// Left keeps only the low-end post, and its panel runs out to 16 on the first number.
		// Right (164) mirrors it with the post at 13 to 16 and the panel from 0. Middle (152) has
		// no corner post, only a centre leg at 6 to 10 and 7 to 9 under a full-width panel.
		addHitBoxData("classic_left_foot", new double[][] {
				{ 0, 0, 15, 3, 11, 16 },
				{ 0, 0, 14, 2, 5, 15 },
				{ 3, 4, 15, 4, 5, 16 },
				{ 2, 5, 15, 16, 12, 16 },
				{ 5, 12, 15, 16, 13, 16 } });

		addHitBoxData("classic_left_head", new double[][] {
				{ 0, 0, 0, 3, 14, 1 },
				{ 0, 0, 1, 2, 5, 2 },
				{ 3, 4, 0, 4, 5, 1 },
				{ 2, 5, 0, 16, 15, 1 },
				{ 5, 15, 0, 16, 16, 1 } });

		addHitBoxData("classic_middle_foot", new double[][] {
				{ 6, 0, 15, 10, 4, 16 },
				{ 7, 0, 14, 9, 6, 15 },
				{ 5, 4, 15, 11, 5, 16 },
				{ 0, 5, 15, 16, 13, 16 } });

		addHitBoxData("classic_middle_head", new double[][] {
				{ 6, 0, 0, 10, 4, 1 },
				{ 7, 0, 1, 9, 6, 2 },
				{ 5, 4, 0, 11, 5, 1 },
				{ 0, 5, 0, 16, 16, 1 } });

		addHitBoxData("classic_right_foot", new double[][] {
				{ 13, 0, 15, 16, 11, 16 },
				{ 14, 0, 14, 16, 5, 15 },
				{ 12, 4, 15, 13, 5, 16 },
				{ 0, 5, 15, 14, 12, 16 },
				{ 0, 12, 15, 11, 13, 16 } });

		addHitBoxData("classic_right_head", new double[][] {
				{ 13, 0, 0, 16, 14, 1 },
				{ 14, 0, 1, 16, 5, 2 },
				{ 12, 4, 0, 13, 5, 1 },
				{ 0, 5, 0, 14, 15, 1 },
				{ 0, 15, 0, 11, 16, 1 } });

		// Single pairs top-height posts ending at 11 with bottom-style legs starting at 0.
		addHitBoxData("classic_single_foot", new double[][] {
				{ 0, 0, 15, 3, 11, 16 }, { 13, 0, 15, 16, 11, 16 },
				{ 0, 0, 14, 2, 5, 15 }, { 14, 0, 14, 16, 5, 15 },
				{ 3, 4, 15, 4, 5, 16 }, { 12, 4, 15, 13, 5, 16 },
				{ 2, 5, 15, 14, 12, 16 }, { 5, 12, 15, 11, 13, 16 } });

		addHitBoxData("classic_single_head", new double[][] {
				{ 0, 0, 0, 3, 14, 1 }, { 13, 0, 0, 16, 14, 1 },
				{ 0, 0, 1, 2, 5, 2 }, { 14, 0, 1, 16, 5, 2 },
				{ 3, 4, 0, 4, 5, 1 }, { 12, 4, 0, 13, 5, 1 },
				{ 2, 5, 0, 14, 15, 1 }, { 5, 15, 0, 11, 16, 1 } });

		// Left rails sit at 0 to 1 on the first number and right rails (195) at 15 to 16. Across
		// the three rows the top edge steps down from 13 to 12 to 11 as the third number moves
		// from 1 to 16.
		addHitBoxData("classic_rail_left", new double[][] {
				{ 0, 8, 1, 1, 13, 13 },
				{ 0, 8, 13, 1, 12, 15 },
				{ 0, 8, 15, 1, 11, 16 } });

		addHitBoxData("classic_rail_right", new double[][] {
				{ 15, 8, 1, 16, 13, 13 },
				{ 15, 8, 13, 16, 12, 15 },
				{ 15, 8, 15, 16, 11, 16 } });
	}

	private void loadBed_Cot()
	{
		// The bottom and middle bunk arrays are identical (compare 213 and 218), and both keep
		// posts up to 16 on the second number.
		addHitBoxData("cot_bunk_bottom_foot", new double[][] {
				{ 0, 5, 15, 16, 8, 16 },
				{ 0, 0, 14, 2, 16, 16 },
				{ 14, 0, 14, 16, 16, 16 } });

		addHitBoxData("cot_bunk_bottom_head", new double[][] {
				{ 0, 5, 0, 16, 8, 1 },
				{ 0, 0, 0, 2, 16, 2 },
				{ 14, 0, 0, 16, 16, 2 } });

		addHitBoxData("cot_bunk_middle_foot", new double[][] {
				{ 0, 5, 15, 16, 8, 16 },
				{ 0, 0, 14, 2, 16, 16 },
				{ 14, 0, 14, 16, 16, 16 } });

		addHitBoxData("cot_bunk_middle_head", new double[][] {
				{ 0, 5, 0, 16, 8, 1 },
				{ 0, 0, 0, 2, 16, 2 },
				{ 14, 0, 0, 16, 16, 2 } });

		// Top bunk posts stop at 5 on the second number, and cot_single (257, 262) repeats these
		// arrays exactly.
		addHitBoxData("cot_bunk_top_foot", new double[][] {
				{ 0, 5, 15, 16, 8, 16 },
				{ 0, 0, 14, 2, 5, 16 },
				{ 14, 0, 14, 16, 5, 16 } });

		addHitBoxData("cot_bunk_top_head", new double[][] {
				{ 0, 5, 0, 16, 8, 1 },
				{ 0, 0, 0, 2, 5, 2 },
				{ 14, 0, 0, 16, 5, 2 } });

		// Left keeps only the low post and right (249) only the high one. Middle (241) has a
		// centre leg at 7 to 9 reaching 7.
		addHitBoxData("cot_left_foot", new double[][] {
				{ 0, 5, 15, 16, 8, 16 },
				{ 0, 0, 14, 2, 5, 16 } });

		addHitBoxData("cot_left_head", new double[][] {
				{ 0, 5, 0, 16, 8, 1 },
				{ 0, 0, 0, 2, 5, 2 } });

		addHitBoxData("cot_middle_foot", new double[][] {
				{ 0, 5, 15, 16, 8, 16 },
				{ 7, 0, 14, 9, 7, 16 } });

		addHitBoxData("cot_middle_head", new double[][] {
				{ 0, 5, 0, 16, 8, 1 },
				{ 7, 0, 0, 9, 7, 2 } });

		addHitBoxData("cot_right_foot", new double[][] {
				{ 0, 5, 15, 16, 8, 16 },
				{ 14, 0, 14, 16, 5, 16 } });

		addHitBoxData("cot_right_head", new double[][] {
				{ 0, 5, 0, 16, 8, 1 },
				{ 14, 0, 0, 16, 5, 2 } });

		addHitBoxData("cot_single_foot", new double[][] {
				{ 0, 5, 15, 16, 8, 16 },
				{ 0, 0, 14, 2, 5, 16 },
				{ 14, 0, 14, 16, 5, 16 } });

		addHitBoxData("cot_single_head", new double[][] {
				{ 0, 5, 0, 16, 8, 1 },
				{ 0, 0, 0, 2, 5, 2 },
				{ 14, 0, 0, 16, 5, 2 } });
	}

	private void loadBed_Modern()
	{
		// Posts start at 1 on the second number and sit on small base rows. The middle bunk (287)
		// runs posts from 0 to 16 with no base rows, and the top bunk (298) stops them at 5.
		addHitBoxData("modern_bunk_bottom_foot", new double[][] {
				{ 0, 5, 15, 16, 8, 16 },
				{ 0, 1, 12, 1, 16, 16 },
				{ 15, 1, 12, 16, 16, 16 },
				{ 1, 1, 12, 2, 2, 16 },
				{ 14, 1, 12, 15, 2, 16 },
				{ 1, 0, 12, 15, 1, 16 } });

		// Head variants add a top bar {1,13,0,15,16,1}. The top bunk head (303) instead caps at 15
		// to 16, 4 deep on the third number.
		addHitBoxData("modern_bunk_bottom_head", new double[][] {
				{ 0, 5, 0, 16, 8, 1 },
				{ 0, 1, 0, 1, 16, 4 },
				{ 15, 1, 0, 16, 16, 4 },
				{ 1, 1, 0, 2, 2, 4 },
				{ 14, 1, 0, 15, 2, 4 },
				{ 1, 0, 0, 15, 1, 4 },
				{ 1, 13, 0, 15, 16, 1 } });

		addHitBoxData("modern_bunk_middle_foot", new double[][] {
				{ 0, 5, 15, 16, 8, 16 },
				{ 0, 0, 12, 1, 16, 16 },
				{ 15, 0, 12, 16, 16, 16 } });

		addHitBoxData("modern_bunk_middle_head", new double[][] {
				{ 0, 5, 0, 16, 8, 1 },
				{ 0, 0, 0, 1, 16, 4 },
				{ 15, 0, 0, 16, 16, 4 },
				{ 1, 13, 0, 15, 16, 1 } });

		addHitBoxData("modern_bunk_top_foot", new double[][] {
				{ 0, 5, 15, 16, 8, 16 },
				{ 0, 0, 12, 1, 5, 16 },
				{ 15, 0, 12, 16, 5, 16 } });

		addHitBoxData("modern_bunk_top_head", new double[][] {
				{ 0, 5, 0, 16, 8, 1 },
				{ 0, 0, 0, 1, 15, 4 },
				{ 15, 0, 0, 16, 15, 4 },
				{ 1, 14, 0, 2, 15, 4 },
				{ 14, 14, 0, 15, 15, 4 },
				{ 1, 15, 0, 15, 16, 4 } });

		addHitBoxData("modern_left_foot", new double[][] {
				{ 0, 5, 15, 16, 8, 16 },
				{ 0, 1, 12, 1, 5, 16 },
				{ 1, 1, 12, 2, 2, 16 },
				{ 1, 0, 12, 16, 1, 16 } });

		addHitBoxData("modern_left_head", new double[][] {
				{ 0, 5, 0, 16, 8, 1 },
				{ 0, 1, 0, 1, 15, 4 },
				{ 1, 1, 0, 2, 2, 4 },
				{ 1, 0, 0, 16, 1, 4 },
				{ 1, 14, 0, 2, 15, 4 },
				{ 1, 15, 0, 16, 16, 4 } });

		addHitBoxData("modern_middle_foot", new double[][] {
				{ 0, 5, 15, 16, 8, 16 },
				{ 0, 0, 12, 16, 1, 16 } });

		addHitBoxData("modern_middle_head", new double[][] {
				{ 0, 5, 0, 16, 8, 1 },
				{ 0, 0, 0, 16, 1, 4 },
				{ 0, 15, 0, 16, 16, 4 } });

		addHitBoxData("modern_right_foot", new double[][] {
				{ 0, 5, 15, 16, 8, 16 },
				{ 15, 1, 12, 16, 5, 16 },
				{ 14, 1, 12, 15, 2, 16 },
				{ 0, 0, 12, 15, 1, 16 } });

		addHitBoxData("modern_right_head", new double[][] {
				{ 0, 5, 0, 16, 8, 1 },
				{ 15, 1, 0, 16, 15, 4 },
				{ 14, 1, 0, 15, 2, 4 },
				{ 0, 0, 0, 15, 1, 4 },
				{ 14, 14, 0, 15, 15, 4 },
				{ 0, 15, 0, 15, 16, 4 } });

		// Same rows as modern_bunk_bottom_foot except that the posts end at 5 instead of 16.
		addHitBoxData("modern_single_foot", new double[][] {
				{ 0, 5, 15, 16, 8, 16 },
				{ 0, 1, 12, 1, 5, 16 },
				{ 15, 1, 12, 16, 5, 16 },
				{ 1, 1, 12, 2, 2, 16 },
				{ 14, 1, 12, 15, 2, 16 },
				{ 1, 0, 12, 15, 1, 16 } });

		addHitBoxData("modern_single_head", new double[][] {
				{ 0, 5, 0, 16, 8, 1 },
				{ 0, 1, 0, 1, 15, 4 },
				{ 15, 1, 0, 16, 15, 4 },
				{ 1, 1, 0, 2, 2, 4 },
				{ 14, 1, 0, 15, 2, 4 },
				{ 1, 0, 0, 15, 1, 4 },
				{ 1, 14, 0, 2, 15, 4 },
				{ 14, 14, 0, 15, 15, 4 },
				{ 1, 15, 0, 15, 16, 4 } });

		// Two rail rows per side, at 0 to 1 on the left and 15 to 16 on the right. The upper row
		// is one unit shorter at each end of the third number.
		addHitBoxData("modern_rail_left", new double[][] {
				{ 0, 8, 5, 1, 12, 16 },
				{ 0, 12, 6, 1, 13, 15 } });

		addHitBoxData("modern_rail_right", new double[][] {
				{ 15, 8, 5, 16, 12, 16 },
				{ 15, 12, 6, 16, 13, 15 } });
	}

	private void loadBed_Rustic()
	{
		// All three bunk foot arrays (378, 387, 396) are identical.
		addHitBoxData("rustic_bunk_bottom_foot", new double[][] {
				{ 0, 0, 15, 3, 16, 16 }, { 13, 0, 15, 16, 16, 16 },
				{ 0, 12, 14, 16, 15, 15 } });

		// The bottom head's centre slat starts at 4 on the second number, while the middle (391)
		// and top (400) heads start it at 0.
		addHitBoxData("rustic_bunk_bottom_head", new double[][] {
				{ 0, 0, 0, 3, 16, 1 }, { 13, 0, 0, 16, 16, 1 },
				{ 7, 4, 0, 9, 16, 1 },
				{ 0, 12, 1, 16, 15, 2 } });

		addHitBoxData("rustic_bunk_middle_foot", new double[][] {
				{ 0, 0, 15, 3, 16, 16 }, { 13, 0, 15, 16, 16, 16 },
				{ 0, 12, 14, 16, 15, 15 } });

		addHitBoxData("rustic_bunk_middle_head", new double[][] {
				{ 0, 0, 0, 3, 16, 1 }, { 13, 0, 0, 16, 16, 1 },
				{ 7, 0, 0, 9, 16, 1 },
				{ 0, 12, 1, 16, 15, 2 } });

		addHitBoxData("rustic_bunk_top_foot", new double[][] {
				{ 0, 0, 15, 3, 16, 16 }, { 13, 0, 15, 16, 16, 16 },
				{ 0, 12, 14, 16, 15, 15 } });

		addHitBoxData("rustic_bunk_top_head", new double[][] {
				{ 0, 0, 0, 3, 16, 1 }, { 13, 0, 0, 16, 16, 1 },
				{ 7, 0, 0, 9, 16, 1 },
				{ 0, 12, 1, 16, 15, 2 } });

		addHitBoxData("rustic_left_foot", new double[][] { { 0, 0, 15, 3, 10, 16 } });
		// The inner bar at 11 to 13 on the first number is mirrored in right head (412) as 16-13=3
		// to 16-11=5. Single head (415) uses a centred 7 to 9.
		addHitBoxData("rustic_left_head", new double[][] { { 0, 0, 0, 3, 16, 1 }, { 11, 4, 0, 13, 16, 1 }, { 0, 12, 1, 16, 15, 2 } });

		// The middle foot post is centred at 6.5 to 9.5, while side posts sit at 0 to 3 or 13 to
		// 16. All of them stop at 10.
		addHitBoxData("rustic_middle_foot", new double[][] { { 6.5, 0, 15, 9.5, 10, 16 } });
		addHitBoxData("rustic_middle_head", new double[][] { { 6.5, 0, 0, 9.5, 16, 1 }, { 0, 12, 1, 16, 15, 2 } });

		addHitBoxData("rustic_right_foot", new double[][] { { 13, 0, 15, 16, 10, 16 } });
		addHitBoxData("rustic_right_head", new double[][] { { 13, 0, 0, 16, 16, 1 }, { 3, 4, 0, 5, 16, 1 }, { 0, 12, 1, 16, 15, 2 } });

		addHitBoxData("rustic_single_foot", new double[][] { { 0, 0, 15, 3, 10, 16 }, { 13, 0, 15, 16, 10, 16 } });
		addHitBoxData("rustic_single_head", new double[][] { { 0, 0, 0, 3, 16, 1 }, { 13, 0, 0, 16, 16, 1 }, { 7, 4, 0, 9, 16, 1 }, { 0, 12, 1, 16, 15, 2 } });

		// Rail rows sit at 0 to 1 or 15 to 16 on the first number, with a short upper row from 14
		// to 16 on the third.
		addHitBoxData("rustic_rail_left", new double[][] { { 0, 8, 1, 1, 12, 16 }, { 0, 12, 14, 1, 13, 16 } });
		addHitBoxData("rustic_rail_right", new double[][] { { 15, 8, 1, 16, 12, 16 }, { 15, 12, 14, 16, 13, 16 } });
	}

	private void loadBed_Vintage()
	{
		// Bottom legs start at 0 on the second number. Middle (437) and top (451) start them at 2,
		// and top posts end at 12 at the foot and 15 at the head.
		addHitBoxData("vintage_bunk_bottom_foot", new double[][] {
				{ 0, 0, 15, 2, 16, 16 }, { 14, 0, 15, 16, 16, 16 },
				{ 0, 0, 14, 2, 5, 15 }, { 14, 0, 14, 16, 5, 15 },
				{ 2, 2, 15, 14, 11, 16 },
				{ 3, 11, 15, 13, 12, 16 },
				{ 5, 12, 15, 11, 13, 16 } });

		addHitBoxData("vintage_bunk_bottom_head", new double[][] {
				{ 0, 0, 0, 2, 16, 1 }, { 14, 0, 0, 16, 16, 1 },
				{ 0, 0, 1, 2, 5, 2 }, { 14, 0, 1, 16, 5, 2 },
				{ 2, 2, 0, 14, 14, 1 },
				{ 3, 14, 0, 13, 15, 1 },
				{ 5, 15, 0, 11, 16, 1 } });

		addHitBoxData("vintage_bunk_middle_foot", new double[][] {
				{ 0, 0, 15, 2, 16, 16 }, { 14, 0, 15, 16, 16, 16 },
				{ 0, 2, 14, 2, 5, 15 }, { 14, 2, 14, 16, 5, 15 },
				{ 2, 2, 15, 14, 11, 16 },
				{ 3, 11, 15, 13, 12, 16 },
				{ 5, 12, 15, 11, 13, 16 } });

		addHitBoxData("vintage_bunk_middle_head", new double[][] {
				{ 0, 0, 0, 2, 16, 1 }, { 14, 0, 0, 16, 16, 1 },
				{ 0, 2, 1, 2, 5, 2 }, { 14, 2, 1, 16, 5, 2 },
				{ 2, 2, 0, 14, 14, 1 },
				{ 3, 14, 0, 13, 15, 1 },
				{ 5, 15, 0, 11, 16, 1 } });

		addHitBoxData("vintage_bunk_top_foot", new double[][] {
				{ 0, 0, 15, 2, 12, 16 }, { 14, 0, 15, 16, 12, 16 },
				{ 0, 2, 14, 2, 5, 15 }, { 14, 2, 14, 16, 5, 15 },
				{ 2, 2, 15, 14, 11, 16 },
				{ 3, 11, 15, 13, 12, 16 },
				{ 5, 12, 15, 11, 13, 16 } });

		addHitBoxData("vintage_bunk_top_head", new double[][] {
				{ 0, 0, 0, 2, 15, 1 }, { 14, 0, 0, 16, 15, 1 },
				{ 0, 2, 1, 2, 5, 2 }, { 14, 2, 1, 16, 5, 2 },
				{ 2, 2, 0, 14, 14, 1 },
				{ 3, 14, 0, 13, 15, 1 },
				{ 5, 15, 0, 11, 16, 1 } });

		// The left panel and trim rows run out to 16 on the first number. Right (482) mirrors
		// them, so the trim row 7 to 16 becomes 0 to 16-7=9.
		addHitBoxData("vintage_left_foot", new double[][] {
				{ 0, 0, 15, 2, 12, 16 }, { 0, 0, 14, 2, 5, 15 },
				{ 2, 2, 15, 16, 11, 16 },
				{ 7, 11, 15, 16, 12, 16 }, { 11, 12, 15, 16, 13, 16 } });

		addHitBoxData("vintage_left_head", new double[][] {
				{ 0, 0, 0, 2, 15, 1 }, { 0, 0, 1, 2, 5, 2 },
				{ 2, 2, 0, 16, 14, 1 }, { 7, 14, 0, 16, 15, 1 }, { 11, 15, 0, 16, 16, 1 } });

		addHitBoxData("vintage_middle_foot", new double[][] {
				{ 7, 0, 15, 9, 4, 16 },
				{ 0, 2, 15, 16, 11, 16 }, { 0, 11, 15, 16, 12, 16 }, { 0, 12, 15, 16, 13, 16 } });

		addHitBoxData("vintage_middle_head", new double[][] {
				{ 7, 0, 0, 9, 4, 1 },
				{ 0, 2, 0, 16, 14, 1 }, { 0, 14, 0, 16, 15, 1 }, { 0, 15, 0, 16, 16, 1 } });

		addHitBoxData("vintage_right_foot", new double[][] {
				{ 14, 0, 15, 16, 12, 16 }, { 14, 0, 14, 16, 5, 15 },
				{ 0, 2, 15, 14, 11, 16 },
				{ 0, 11, 15, 9, 12, 16 }, { 0, 12, 15, 5, 13, 16 } });
		addHitBoxData("vintage_right_head", new double[][] {
				{ 14, 0, 0, 16, 15, 1 }, { 14, 0, 1, 16, 5, 2 },
				{ 0, 2, 0, 14, 14, 1 },
				{ 0, 14, 0, 9, 15, 1 }, { 0, 15, 0, 5, 16, 1 } });

		// Single pairs top-height posts ending at 12 with bottom-style legs starting at 0.
		addHitBoxData("vintage_single_foot", new double[][] {
				{ 0, 0, 15, 2, 12, 16 }, { 14, 0, 15, 16, 12, 16 },
				{ 0, 0, 14, 2, 5, 15 }, { 14, 0, 14, 16, 5, 15 },
				{ 2, 2, 15, 14, 11, 16 },
				{ 3, 11, 15, 13, 12, 16 },
				{ 5, 12, 15, 11, 13, 16 } });

		addHitBoxData("vintage_single_head", new double[][] {
				{ 0, 0, 0, 2, 15, 1 }, { 14, 0, 0, 16, 15, 1 },
				{ 0, 0, 1, 2, 5, 2 }, { 14, 0, 1, 16, 5, 2 },
				{ 2, 2, 0, 14, 14, 1 },
				{ 3, 14, 0, 13, 15, 1 },
				{ 5, 15, 0, 11, 16, 1 } });

		// Three rail rows per side whose top edge steps from 13 to 12 to 11 along the third
		// number, at 0 to 1 on the left and 15 to 16 on the right.
		addHitBoxData("vintage_rail_left", new double[][] {
				{ 0, 8, 1, 1, 13, 7 }, { 0, 8, 7, 1, 12, 11 }, { 0, 8, 11, 1, 11, 15 } });

		addHitBoxData("vintage_rail_right", new double[][] {
				{ 15, 8, 1, 16, 13, 7 }, { 15, 8, 7, 16, 12, 11 }, { 15, 8, 11, 16, 11, 15 } });
	}
}
