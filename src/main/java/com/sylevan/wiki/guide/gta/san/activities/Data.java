/*
 * Builds the content for an intro screen from Android string and drawable resources: a list of 28
 * sections, each pairing a section title string, a randomly chosen drawable id and a slice of five
 * elements. data() drives the work, calling imgs() and sublist() once per section. sublist() in
 * turn rebuilds the full 99-entry element list through elements() before cutting out its window.
 * The only shared state is the static imgs array of ten drawable ids, which every image pick
 * reads. Nothing is cached, so each call resolves all strings again through the given Context,
 * draws fresh random images and creates new element objects.
 */
package com.sylevan.wiki.guide.gta.san.activities;

import android.content.Context;

import com.jalririx.guideforgta.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds no instance state and every member is static, so callers use it as Data.data(context); the
 * only data kept between calls is the imgs array.
 */
public class Data {

    /**
     * Ten drawable resource ids from the generated R class, the pool that every random image is
     * drawn from. imgs() picks by imgs.length, so adding or removing entries here changes the pool
     * without other edits. The array is public and not final, so other code can replace or empty
     * it, and a zero-length array makes every pick throw.
     */
    public static int[] imgs = {R.drawable.gta_grand_theft_car_1,
            R.drawable.gta_grand_theft_car_2,
            R.drawable.gta_grand_theft_car_3,
            R.drawable.gta_grand_theft_car_4,
            R.drawable.gta_grand_theft_car_5,
            R.drawable.gta_grand_theft_car_6,
            R.drawable.gta_grand_theft_car_7,
            R.drawable.gta_grand_theft_car_8,
            R.drawable.gta_grand_theft_car_9,
            R.drawable.gta_grand_theft_car_10};

    /**
     * Returns a new ArrayList of 28 sections in a fixed order: section strings 01 to 14 paired
     * with element windows 0 to 13, then the same fourteen pairs again. Each entry gets its own
     * random image and its own freshly built element list, so the two copies of a section have
     * equal text and ids but can show different pictures.
     */
    public static List<AppIntroSection> data(Context context) {
        List<AppIntroSection> data = new ArrayList<>();
        // Running counter used as each section's id. The post-increment in each call hands out 0,
        // 1, 2 and so on in the order the sections are added, so an id equals the section's
        // position within its block of fourteen.
        int id = 0;
        // Worked example: this first call adds id 0, the text of app_section_01, one random
        // drawable from imgs and sublist(context, 0), which is positions 0 to 4 of a freshly built
        // element list. Java evaluates arguments left to right, so imgs() here runs before those
        // 99 elements are built, and it is separate from every element's image.
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_01), Data.imgs(), Data.sublist(context, 0)));
        // The section string number and the window index move together: the n-th section string
        // reads window n - 1, so app_section_02 gets positions 5 to 9.
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_02), Data.imgs(), Data.sublist(context, 1)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_03), Data.imgs(), Data.sublist(context, 2)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_04), Data.imgs(), Data.sublist(context, 3)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_05), Data.imgs(), Data.sublist(context, 4)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_06), Data.imgs(), Data.sublist(context, 5)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_07), Data.imgs(), Data.sublist(context, 6)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_08), Data.imgs(), Data.sublist(context, 7)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_09), Data.imgs(), Data.sublist(context, 8)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_10), Data.imgs(), Data.sublist(context, 9)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_11), Data.imgs(), Data.sublist(context, 10)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_12), Data.imgs(), Data.sublist(context, 11)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_13), Data.imgs(), Data.sublist(context, 12)));
        // Last of the first block: window 13 covers positions 65 to 69, and after the increment id
        // stands at 14.
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_14), Data.imgs(), Data.sublist(context, 13)));
        // the same sections are listed a second time
        id = 0;
        // Because id was reset to 0 above, this entry sits at list position 14 but carries id 0.
        // In the returned list an entry at position p has id p mod 14, so position 20 has id 6,
        // and a lookup by id rather than by position finds two matches for each id.
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_01), Data.imgs(), Data.sublist(context, 0)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_02), Data.imgs(), Data.sublist(context, 1)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_03), Data.imgs(), Data.sublist(context, 2)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_04), Data.imgs(), Data.sublist(context, 3)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_05), Data.imgs(), Data.sublist(context, 4)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_06), Data.imgs(), Data.sublist(context, 5)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_07), Data.imgs(), Data.sublist(context, 6)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_08), Data.imgs(), Data.sublist(context, 7)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_09), Data.imgs(), Data.sublist(context, 8)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_10), Data.imgs(), Data.sublist(context, 9)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_11), Data.imgs(), Data.sublist(context, 10)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_12), Data.imgs(), Data.sublist(context, 11)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_13), Data.imgs(), Data.sublist(context, 12)));
        data.add(new AppIntroSection(id++, context.getString(R.string.app_section_14), Data.imgs(), Data.sublist(context, 13)));
        // Hands back 28 entries. Building them called elements() 28 times, once per sublist. One
        // data() call therefore resolves 28 × 198 = 5,544 element strings and makes 28 × 99 + 28 =
        // 2,800 image picks.
        return data;
    }

    /**
     * Returns one drawable id chosen uniformly from the imgs array. The method shares the field's
     * name but is separate from it: imgs reads the array and imgs() makes a pick.
     */
    public static int imgs() {
        // nextInt(imgs.length) yields 0 to length - 1, so with ten entries the index is 0 to 9 and
        // always in range. Picks are independent, so repeats are allowed, and a zero-length array
        // makes nextInt throw IllegalArgumentException. A new Random is made on each call with its
        // own seed, so results cannot be reproduced.
        return imgs[new Random().nextInt(imgs.length)];
    }

    // each section takes five consecutive elements
    public static List<AppIntroElement> sublist(Context context, int index) {
        // The window runs from index * 5 inclusive to index * 5 + 5 exclusive. For index 3 that is
        // positions 15 to 19, whose elements carry ids 15 to 19 and title resources 16, 06, 07, 08
        // and 09. The result is a subList view over a fresh list from elements(), so writes
        // through it reach only that private backing list. With 99 elements, valid indexes run 0
        // to 18; index 19 asks for toIndex 100 and a negative index asks for a negative fromIndex,
        // and both throw IndexOutOfBoundsException.
        return elements(context).subList(index * 5, (index * 5) + 5);
    }

    /**
     * Builds a new list of 99 elements in a fixed order. Each element has a positional id, the
     * strings for one numbered title and descp resource pair, and an independent random drawable.
     * sublist slices by this order, so inserting, removing or moving a line shifts every later
     * element into a different five-element window and a different section.
     */
    public static List<AppIntroElement> elements(Context context) {
        List<AppIntroElement> data = new ArrayList<>();
        // Each element's id is its index in the returned list, not the number in its resource
        // names.
        int id;

        id = 0;
        // Position 0, id 0, from title and descp 01; this line and the next four form window 0.
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_01), context.getString(R.string.app_element_descp_01), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_02), context.getString(R.string.app_element_descp_02), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_03), context.getString(R.string.app_element_descp_03), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_04), context.getString(R.string.app_element_descp_04), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_05), context.getString(R.string.app_element_descp_05), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_06), context.getString(R.string.app_element_descp_06), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_07), context.getString(R.string.app_element_descp_07), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_08), context.getString(R.string.app_element_descp_08), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_09), context.getString(R.string.app_element_descp_09), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_10), context.getString(R.string.app_element_descp_10), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_11), context.getString(R.string.app_element_descp_11), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_12), context.getString(R.string.app_element_descp_12), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_13), context.getString(R.string.app_element_descp_13), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_14), context.getString(R.string.app_element_descp_14), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_15), context.getString(R.string.app_element_descp_15), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_16), context.getString(R.string.app_element_descp_16), imgs()));
        // Resources repeat here: this is position 16 with id 16, but it reads the same 06 strings
        // as position 5. Two elements can therefore have equal text but different ids and images.
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_06), context.getString(R.string.app_element_descp_06), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_07), context.getString(R.string.app_element_descp_07), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_08), context.getString(R.string.app_element_descp_08), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_09), context.getString(R.string.app_element_descp_09), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_10), context.getString(R.string.app_element_descp_10), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_17), context.getString(R.string.app_element_descp_17), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_18), context.getString(R.string.app_element_descp_18), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_19), context.getString(R.string.app_element_descp_19), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_20), context.getString(R.string.app_element_descp_20), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_21), context.getString(R.string.app_element_descp_21), imgs()));
        // Resource numbers do not follow position order. After 21 at position 25, the list
        // continues with 30 to 35 at positions 26 to 31 and then 22 and 23. Window 5 (positions 25
        // to 29) therefore holds 21, 30, 31, 32 and 33.
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_30), context.getString(R.string.app_element_descp_30), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_31), context.getString(R.string.app_element_descp_31), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_32), context.getString(R.string.app_element_descp_32), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_33), context.getString(R.string.app_element_descp_33), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_34), context.getString(R.string.app_element_descp_34), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_35), context.getString(R.string.app_element_descp_35), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_22), context.getString(R.string.app_element_descp_22), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_23), context.getString(R.string.app_element_descp_23), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_19), context.getString(R.string.app_element_descp_19), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_24), context.getString(R.string.app_element_descp_24), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_25), context.getString(R.string.app_element_descp_25), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_26), context.getString(R.string.app_element_descp_26), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_27), context.getString(R.string.app_element_descp_27), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_28), context.getString(R.string.app_element_descp_28), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_29), context.getString(R.string.app_element_descp_29), imgs()));
        // Position 41. The run from here to position 55 reuses resources already seen (10, 11, 17
        // to 23, 12 to 16 and 06), each as a new element with its own id.
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_10), context.getString(R.string.app_element_descp_10), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_11), context.getString(R.string.app_element_descp_11), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_17), context.getString(R.string.app_element_descp_17), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_18), context.getString(R.string.app_element_descp_18), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_19), context.getString(R.string.app_element_descp_19), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_20), context.getString(R.string.app_element_descp_20), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_21), context.getString(R.string.app_element_descp_21), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_22), context.getString(R.string.app_element_descp_22), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_23), context.getString(R.string.app_element_descp_23), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_12), context.getString(R.string.app_element_descp_12), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_13), context.getString(R.string.app_element_descp_13), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_14), context.getString(R.string.app_element_descp_14), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_15), context.getString(R.string.app_element_descp_15), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_16), context.getString(R.string.app_element_descp_16), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_06), context.getString(R.string.app_element_descp_06), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_30), context.getString(R.string.app_element_descp_30), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_31), context.getString(R.string.app_element_descp_31), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_32), context.getString(R.string.app_element_descp_32), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_33), context.getString(R.string.app_element_descp_33), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_34), context.getString(R.string.app_element_descp_34), imgs()));
        // Position 61 starts resources 39 to 51, which run through position 73. Window 12
        // (positions 60 to 64) therefore mixes 34 with 39, 40, 41 and 42.
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_39), context.getString(R.string.app_element_descp_39), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_40), context.getString(R.string.app_element_descp_40), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_41), context.getString(R.string.app_element_descp_41), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_42), context.getString(R.string.app_element_descp_42), imgs()));
        // Position 65 begins window 13, resources 43 to 47, which data() pairs with
        // app_section_14.
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_43), context.getString(R.string.app_element_descp_43), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_44), context.getString(R.string.app_element_descp_44), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_45), context.getString(R.string.app_element_descp_45), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_46), context.getString(R.string.app_element_descp_46), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_47), context.getString(R.string.app_element_descp_47), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_48), context.getString(R.string.app_element_descp_48), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_49), context.getString(R.string.app_element_descp_49), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_50), context.getString(R.string.app_element_descp_50), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_51), context.getString(R.string.app_element_descp_51), imgs()));
        // At position 74 the order drops back to 35 and runs 35 to 51 again through position 90,
        // then 45 to 50 once more at positions 91 to 96.
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_35), context.getString(R.string.app_element_descp_35), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_36), context.getString(R.string.app_element_descp_36), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_37), context.getString(R.string.app_element_descp_37), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_38), context.getString(R.string.app_element_descp_38), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_39), context.getString(R.string.app_element_descp_39), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_40), context.getString(R.string.app_element_descp_40), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_41), context.getString(R.string.app_element_descp_41), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_42), context.getString(R.string.app_element_descp_42), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_43), context.getString(R.string.app_element_descp_43), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_44), context.getString(R.string.app_element_descp_44), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_45), context.getString(R.string.app_element_descp_45), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_46), context.getString(R.string.app_element_descp_46), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_47), context.getString(R.string.app_element_descp_47), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_48), context.getString(R.string.app_element_descp_48), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_49), context.getString(R.string.app_element_descp_49), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_50), context.getString(R.string.app_element_descp_50), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_51), context.getString(R.string.app_element_descp_51), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_45), context.getString(R.string.app_element_descp_45), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_46), context.getString(R.string.app_element_descp_46), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_47), context.getString(R.string.app_element_descp_47), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_48), context.getString(R.string.app_element_descp_48), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_49), context.getString(R.string.app_element_descp_49), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_50), context.getString(R.string.app_element_descp_50), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_13), context.getString(R.string.app_element_descp_13), imgs()));
        data.add(new AppIntroElement(id++, context.getString(R.string.app_element_title_13), context.getString(R.string.app_element_descp_13), imgs()));

        // Returns all 99 elements. Each add used id++ once, so ids run from 0 to 98 with no gaps.
        return data;
    }

}
