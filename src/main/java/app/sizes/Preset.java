/*
 * Fixed table of 30 Preset entries with ids 1 to 30 in array order. Each entry pairs width,
 * height, padding and margin with a Group of one or two Steps. The constructor derives weight from
 * the group. Entries 1 to 24 have equal width and height and equal padding and margin; entries 25
 * to 30 do not. toString shows only the id.
 */
package app.sizes;

public final class Preset {
    /**
     * Each entry is built eagerly when the class loads, so every weight is computed once up front.
     */
    public static final Preset[] PRESETS = {
        new Preset(1, 10, 10, 8, 8, new Group(5, new Step(1, 3))),
        new Preset(2, 12, 12, 10, 10, new Group(7, new Step(1, 5))),
        new Preset(3, 14, 14, 12, 12, new Group(10, new Step(1, 8))),
        new Preset(4, 16, 16, 14, 14, new Group(12, new Step(1, 12))),
        new Preset(5, 18, 18, 16, 16, new Group(14, new Step(1, 18))),
        new Preset(6, 20, 20, 18, 18, new Group(18, new Step(1, 22))),
        new Preset(7, 22, 22, 20, 20, new Group(20, new Step(1, 30))),
        new Preset(8, 24, 24, 22, 22, new Group(24, new Step(1, 36))),
        new Preset(9, 26, 26, 24, 24, new Group(28, new Step(1, 44))),
        new Preset(10, 32, 32, 14, 14, new Group(36, new Step(1, 62))),
        new Preset(11, 36, 36, 16, 16, new Group(42, new Step(1, 86))),
        new Preset(12, 40, 40, 18, 18, new Group(48, new Step(1, 114))),
        new Preset(13, 44, 44, 20, 20, new Group(56, new Step(1, 144))),
        new Preset(14, 48, 48, 22, 22, new Group(68, new Step(1, 174))),
        new Preset(15, 52, 52, 24, 24, new Group(42, new Step(2, 102))),
        new Preset(16, 64, 64, 14, 14, new Group(56, new Step(2, 140))),
        new Preset(17, 72, 72, 16, 16, new Group(36, new Step(4, 92))),
        new Preset(18, 80, 80, 18, 18, new Group(48, new Step(4, 114))),
        new Preset(19, 88, 88, 20, 20, new Group(56, new Step(4, 144))),
        new Preset(20, 96, 96, 22, 22, new Group(68, new Step(4, 174))),
        new Preset(21, 104, 104, 24, 24, new Group(56, new Step(6, 136))),
        new Preset(22, 120, 120, 18, 18, new Group(68, new Step(6, 175))),
        new Preset(23, 132, 132, 20, 20, new Group(62, new Step(8, 163))),
        new Preset(24, 144, 144, 22, 22, new Group(new Step(8, 156), new Step(2, 155))),
        new Preset(25, 8, 18, 6, 16, new Group(7, new Step(1, 5))),
        new Preset(26, 8, 32, 6, 14, new Group(11, new Step(1, 10))),
        new Preset(27, 12, 26, 10, 24, new Group(14, new Step(1, 16))),
        new Preset(28, 12, 36, 10, 16, new Group(18, new Step(1, 22))),
        new Preset(29, 16, 36, 14, 16, new Group(24, new Step(1, 32))),
        new Preset(30, 16, 48, 14, 22, new Group(28, new Step(1, 49)))};
    public final int id;
    public final int width;
    public final int height;
    public final int padding;
    public final int margin;
    public final int weight;
    public final Group groups;

    public Preset(int id, int width, int height, int padding, int margin, Group groups) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.margin = margin;
        this.groups = groups;
        // Sum of count * (size + total) over all steps
        int n = groups.total;
        int sum = 0;
        for (Step s : groups.steps) {
            int k = s.size;
            int c = s.count;
            sum += c * (k + n);
        }
        this.weight = sum;
    }

    @Override
    public final String toString() {
        // Printing a preset, for example in a list or log, yields just its id, such as "24".
        return String.valueOf(id);
    }

    /**
     * Holds the shared total added to every step's size, plus the steps that the weight loop walks
     * in order.
     */
    public static final class Group {
        public final int total;
        public final Step[] steps;

        /**
         * The single-step form takes its total from the caller.
         */
        public Group(int total, Step s1) {
            this.total = total;
            this.steps = new Step[]{s1};
        }

        /**
         * The two-step form fixes total at 62, whatever the steps passed in.
         */
        public Group(Step s1, Step s2) {
            this.total = 62;
            this.steps = new Step[]{s1, s2};
        }
    }

    /**
     * Holds a count and a size. A step contributes count times (size + the group's total) to the
     * preset weight.
     */
    public static final class Step {
        public final int count;
        public final int size;

        public Step(int count, int size) {
            this.count = count;
            this.size = size;
        }
    }
}
