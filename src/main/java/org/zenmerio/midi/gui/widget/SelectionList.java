/*
 * Screen that lays out one button per selection in columns of 12, plus a Done button that returns
 * to parent. A pick runs onPick and, if this list is still the open screen, re-initialises it so
 * the "* " markers follow the new choice.
 */
package org.zenmerio.midi.gui.widget;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;

import org.zenmerio.midi.util.*;

/**
 * Lists choices over a parent screen, chosen ones marked "* "; rebuilt after a pick while open.
 */
public class SelectionList<T> extends Screen {
    private final Screen parent;
    private final List<Selection<T>> selections;
    private final Predicate<T> chosen;
    private final Consumer<T> onPick;

    public SelectionList(Component title, Screen parent, List<Selection<T>> selections, Predicate<T> chosen, Consumer<T> onPick) {
        super(title);
        this.parent = parent;
        this.selections = selections;
        this.chosen = chosen;
        this.onPick = onPick;
    }

    @Override
    protected void m_7856_() {
        // i / 12 picks the column, 105 pixels apart, and i % 12 picks the row, 25 pixels apart.
        // For example, i = 13 sits at x 115, y 35.
        for (int i = 0; i < selections.size(); i++) {
            Selection<T> selection = selections.get(i);
            this.m_142416_(new CommonButton(10 + i / 12 * 105, 10 + i % 12 * 25, 100, 20,
                    ComponentUtils.literal((chosen.test(selection.value) ? "* " : "") + selection.name), button -> {
                onPick.accept(selection.value);
                // onPick may switch screens itself, as SelectionListButton does. Re-initialising
                // only when this list is still current avoids rebuilding a screen that is no
                // longer shown.
                if (this.f_96541_.f_91080_ == this) {
                    this.m_6575_(this.f_96541_, this.f_96543_, this.f_96544_);
                }
            }));
        }
        this.m_142416_(new CommonButton(this.f_96543_ / 2 - 40, this.f_96544_ - 30, 80, 20,
                ComponentUtils.translatable("ui.ywzj_midi.done"), button -> this.f_96541_.m_91152_(parent)));
    }

    public static class Selection<T> {
        public final T value;
        public final String name;

        public Selection(T value, String name) {
            this.value = value;
            this.name = name;
        }
    }
}
