// Stand-in for the game's options: the brightness option, starting at 1.0.
package net.minecraft;

public class class_315 {
    /**
     * The game defaults to 0.5.
     */
    private final class_7172<Double> gamma = new class_7172<>(1.0);

    public class_7172<Double> method_42473() {
        return gamma;
    }
}
