/*
 * Multi-choice picker that keeps its own mutable copy of the chosen values. Each pick in the
 * opened SelectionList removes the value if it is present and otherwise adds it. The list stays
 * open, so several values can be toggled in turn.
 */
package org.zenmerio.midi.gui.widget;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;

/**
 * Opens a SelectionList in which each pick toggles a choice.
 */
public class SelectionsButton<T> extends CommonButton {
    private final List<SelectionList.Selection<T>> selections;
    private final Screen parent;
    private List<T> values;

    public SelectionsButton(int x, int y, int width, int height, Component title, List<SelectionList.Selection<T>> selections, List<T> values, Screen parent) {
        this(x, y, width, height, title, selections, values, null, parent);
    }

    /**
     * Starts with values, else with the default alone, else with none.
     */
    public SelectionsButton(int x, int y, int width, int height, Component title, List<SelectionList.Selection<T>> selections, List<T> values, T defaultValue, Screen parent) {
        super(x, y, width, height, title, button -> {
        });
        this.selections = selections;
        this.parent = parent;
        setValues(values != null ? values : defaultValue != null ? List.of(defaultValue) : List.of());
    }

    @Override
    public void m_5691_() {
        Minecraft.m_91087_().m_91152_(new SelectionList<>(this.m_6035_(), parent, selections, values::contains, v -> {
            // remove returns false only when the value was absent, which is exactly the case in
            // which to add it.
            if (!values.remove(v)) {
                values.add(v);
            }
        }));
    }

    public List<T> getValues() {
        return values;
    }

    public void setValues(List<T> values) {
        // The values are copied into an ArrayList so that toggling works even when the caller
        // passes an immutable list such as List.of().
        this.values = new ArrayList<>(values);
    }
}
