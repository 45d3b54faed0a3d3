// Stand-in for the game's option: one value in a field.
package net.minecraft;

public class class_7172<T> {
    private T value;

    public class_7172(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        // No validation, unlike the game.
        this.value = value;
    }
}
