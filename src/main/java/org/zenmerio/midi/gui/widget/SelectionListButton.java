/*
 * Single-choice picker. Pressing it opens a SelectionList whose pick stores the value, relabels
 * the button with that selection's name and returns to parent. When no selection matches the
 * value, the label falls back to title.
 */
package org.zenmerio.midi.gui.widget;

import java.util.*;
import java.util.stream.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;

import org.zenmerio.midi.util.*;

/**
 * Opens a SelectionList and shows the picked value's name; width -1 fits the widest label.
 */
public class SelectionListButton<T> extends CommonButton {
    private final Component title;
    private final Screen parent;
    private final boolean fitWidth;
    private List<SelectionList.Selection<T>> selections;
    private T value;

    public SelectionListButton(int x, int y, int width, int height, Component title, List<SelectionList.Selection<T>> selections, Screen parent) {
        // The press action is empty because m_5691_ is overridden to open the list.
        super(x, y, width, height, title, button -> {
        });
        this.title = title;
        this.parent = parent;
        // Width -1 is kept as a flag, so that updateValues re-fits the width every time the
        // offered selections change.
        this.fitWidth = width == -1;
        updateValues(selections);
    }

    @Override
    public void m_5691_() {
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.m_91152_(new SelectionList<>(title, parent, selections, v -> Objects.equals(v, value), v -> {
            setValue(v);
            minecraft.m_91152_(parent);
        }));
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        this.m_93666_(selections.stream().filter(s -> Objects.equals(s.value, value)).findFirst()
                .map(s -> ComponentUtils.literal(s.name)).orElse(title));
    }

    /**
     * The value stays while it is still offered, else none is chosen.
     */
    public void updateValues(List<SelectionList.Selection<T>> selections) {
        this.selections = selections;
        if (fitWidth) {
            // The width is the widest of all names and the title, plus 8 pixels. Including the
            // title keeps the stream from being empty, so getAsInt cannot throw.
            this.m_93674_(Stream.concat(selections.stream().map(s -> s.name), Stream.of(title.getString()))
                    .mapToInt(name -> Minecraft.m_91087_().f_91062_.m_92852_(ComponentUtils.literal(name))).max().getAsInt() + 8);
        }
        // For example, value "b" with new selections "a" and "c" resets the value to null and
        // shows the title again.
        if (selections.stream().noneMatch(s -> Objects.equals(s.value, value))) {
            setValue(null);
        }
    }
}
