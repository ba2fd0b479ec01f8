/*
 * A screen for picking a MIDI file, opening it into a BatonMidiPlayer, and setting up each of its
 * channels with an instrument, a set of nearby players and a volume, shown 8 channel rows per
 * page. Opening a file rebuilds four lists of row widgets, one entry per channel, and restores
 * earlier choices from ConductorCache by file name. Pressing play copies each row's choices onto
 * the channel with the same index, saves them back to the cache, and starts playback. The first
 * m_7856_ call creates the widgets that persist; later calls only move those widgets and register
 * the rows again. The four row lists must stay the same length as getChannels(), because playing
 * and paging index all of them in step.
 */
package org.zenmerio.midi.gui.screen;

import com.mojang.blaze3d.platform.InputConstants;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import org.zenmerio.midi.all.AllInstruments;
import org.zenmerio.midi.gui.widget.CommonButton;
import org.zenmerio.midi.gui.widget.SelectionList;
import org.zenmerio.midi.gui.widget.SelectionListButton;
import org.zenmerio.midi.gui.widget.SelectionsButton;
import org.zenmerio.midi.gui.widget.ValueSlider;
import org.zenmerio.midi.instrument.Instrument;
import org.zenmerio.midi.instrument.player.BatonMidiPlayer;
import org.zenmerio.midi.instrument.player.MidiPlayer;
import org.zenmerio.midi.storage.ConductorCache;
import org.zenmerio.midi.storage.MidiFiles;
import org.zenmerio.midi.util.ComponentUtils;

public class BatonScreen extends Screen {

    /**
     * Stays true until the first m_7856_ call ends its first branch, so the file selector,
     * progress bar and conductor toggle are built once and keep their state through later calls.
     */
    private boolean firstInit = true;
    /**
     * Read again on every m_7856_ call; it is the centre of the player search and is passed to
     * every player selector.
     */
    private Player conductor;

    /**
     * Shared by every row's instrument selector and built once when the class loads.
     */
    private static final List<SelectionList.Selection<Instrument>> INSTRUMENT_SELECTIONS = new ArrayList<>();

    static {
        // AA775 is left out; every other instrument is offered under its getName().
        AllInstruments.getInstruments().stream().filter(instrument -> !instrument.equals(AllInstruments.AA775))
                .forEach(instrument -> {
                    INSTRUMENT_SELECTIONS.add(new SelectionList.Selection<>(instrument, instrument.getName()));
                });
        // The trailing null entry labelled NA lets a channel have no instrument; play stores -1
        // for it, and parseParts turns -1 back into null.
        INSTRUMENT_SELECTIONS.add(new SelectionList.Selection<>(null, "NA"));
    }

    /**
     * Created once and given this screen; its getChannels() decides how many rows exist.
     */
    private BatonMidiPlayer batonMidiPlayer;

    /**
     * Rebuilt on each m_7856_ call from MidiFiles.getMids() and labelled by file name, so the list
     * reflects the files present at that time.
     */
    protected List<SelectionList.Selection<Path>> midSelections = new ArrayList<>();
    protected SelectionListButton<Path> midSelectButton;

    /**
     * The path last opened successfully; play does nothing unless the selector still points at
     * this path, so a newly selected file has to be opened first.
     */
    private Path openedMid;

    private CommonButton playButton;

    public ValueSlider progressBar;

    private CommonButton conductorButton;
    /**
     * Flipped by conductorButton, whose label is chosen from this flag.
     */
    public boolean needConductor = true;

    public SelectionsButton<String> channelFilterButton;

    /**
     * These four lists are parallel: index i in each belongs to channel i. parseParts appends to
     * all four together and clearParts empties all four together.
     */
    private final List<CommonButton> instrumentNameButtons = new ArrayList<>();
    private final List<SelectionListButton<Instrument>> instrumentSelectButtons = new ArrayList<>();
    private final List<SelectionsButton<Player>> playersSelectButtons = new ArrayList<>();
    public final List<ValueSlider> volumeSliders = new ArrayList<>();

    /**
     * Filled only when play is pressed, pairing each row's slider with the channel of the same
     * index.
     */
    public final HashMap<ValueSlider, MidiPlayer.Channel> volumeSliderToChannel = new HashMap<>();

    /**
     * pageNo counts from 1; pageSize also sets where parseParts and updateParts wrap rows back to
     * the top.
     */
    private int pageNo = 1;
    private int pageSize = 8;

    public BatonScreen(Component titleIn) {
        super(titleIn);
    }

    /**
     * Gathers nearby players and MIDI files, then creates or moves the persistent widgets. The
     * open, play and paging buttons are built fresh on every call.
     */
    @Override
    protected void m_7856_() {
        // The open button's lambda captures this list, so rows always use the players found by the
        // call that made that button.
        List<SelectionList.Selection<Player>> players = new ArrayList<>();

        conductor = Minecraft.m_91087_().f_91074_;
        // Each Player that m_45933_ returns for a box reaching 32 units either way on every axis
        // around the conductor becomes a choice, labelled by its m_7755_() string.
        conductor.m_9236_().m_45933_(conductor, new AABB(conductor.m_20185_() - 32, conductor.m_20186_() - 32, conductor.m_20189_() - 32,
                        conductor.m_20185_() + 32, conductor.m_20186_() + 32, conductor.m_20189_() + 32))
                .stream()
                .filter(entity -> entity instanceof Player)
                .forEach(player -> players.add(new SelectionList.Selection<>((Player) player, player.m_7755_().getString())));

        // The conductor is appended last, so it is always among the choices.
        players.add(new SelectionList.Selection<>(conductor, conductor.m_7755_().getString()));

        midSelections.clear();
        MidiFiles.getMids().forEach(midPath -> midSelections.add(new SelectionList.Selection<>(midPath, midPath.getFileName().toString())));

        if (firstInit) {
            firstInit = false;
            batonMidiPlayer = new BatonMidiPlayer(this);

            this.midSelectButton = new SelectionListButton<>(this.f_96543_ / 2 + 130, this.f_96544_ / 2 - 80, -1, 20,
                    ComponentUtils.translatable("ui.ywzj_midi.select"), midSelections, this);

            this.progressBar = new ValueSlider(this.f_96543_ / 2 + 130 - 80, this.f_96544_ / 2 + 10,
                    160, 20, ComponentUtils.translatable("ui.ywzj_midi.progress").getString(), 0, 100);

            this.conductorButton = new CommonButton(this.f_96543_ / 2 + 130 - 40, this.f_96544_ / 2 + 40, 80, 20,
                    ComponentUtils.translatable(needConductor ? "ui.ywzj_midi.conductor_on" : "ui.ywzj_midi.conductor_off"), button -> {
                this.needConductor = !this.needConductor;
                button.m_93666_(ComponentUtils.translatable(needConductor ? "ui.ywzj_midi.conductor_on" : "ui.ywzj_midi.conductor_off"));
            });
        } else {
            // Later calls move the kept widgets and refresh the file list; updateParts and
            // updateChannelFilterButton register again the rows and filter built for the open
            // file.
            this.midSelectButton.updatePos(this.f_96543_ / 2 + 130, this.f_96544_ / 2 - 80);
            this.midSelectButton.updateValues(midSelections);

            this.progressBar.updatePos(this.f_96543_ / 2 + 130 - 80, this.f_96544_ / 2 + 10);

            this.conductorButton.updatePos(this.f_96543_ / 2 + 130 - 40, this.f_96544_ / 2 + 40);

            updateParts();

            updateChannelFilterButton();
        }

        // Does nothing when no file is selected. The old rows are cleared before open() is tried,
        // so a failed open leaves no rows and leaves openedMid unchanged.
        CommonButton midOpenButton = new CommonButton(this.f_96543_ / 2 + 130 - 40, this.f_96544_ / 2 - 50, 80, 20,
                ComponentUtils.translatable("ui.ywzj_midi.open_mid_file"), (button)->{
            if (this.midSelectButton.getValue() == null) {
                return;
            }

            clearParts();

            if (batonMidiPlayer.open(this.midSelectButton.getValue().toFile())) {
                // Saved settings are keyed by the file name only, not the full path; parseParts
                // and parseChannelFilterButton both accept a null cache.
                ConductorCache.MidCache midCache = ConductorCache.get(this.midSelectButton.getValue().getFileName().toString());
                parseParts(players, this.pageSize, midCache);
                parseChannelFilterButton(midCache);
                // Rows are built hidden, so page 1 has to be shown explicitly and pageNo reset to
                // match.
                displayPage(1, this.pageSize);
                pageNo = 1;
                openedMid = this.midSelectButton.getValue();
            }
        });

        // The first label comes from isPlaying(), so a screen rebuilt during playback shows the
        // playing text.
        this.playButton = new CommonButton(this.f_96543_ / 2 + 130 - 40, this.f_96544_ / 2 - 20, 80, 20,
                ComponentUtils.translatable(batonMidiPlayer.isPlaying() ? "ui.ywzj_midi.playing" : "ui.ywzj_midi.to_play"), button -> {
            if (this.midSelectButton.getValue() == null || !this.midSelectButton.getValue().equals(openedMid)) {
                return;
            }

            // The button toggles playback: stop if playing, otherwise configure the channels and
            // start.
            if (batonMidiPlayer.isPlaying()) {
                batonMidiPlayer.stopPlay();
                button.m_93666_(ComponentUtils.translatable("ui.ywzj_midi.to_play"));
            } else {
                // For channel i, the row at index i sets the instrument and a volume of
                // value/maxValue (the default 127/127 gives 1.0). Earlier receivers are cleared
                // before each selected player is registered.
                List<MidiPlayer.Channel> channels = batonMidiPlayer.getChannels();
                List<ConductorCache.ChannelUnit> units = new ArrayList<>();
                for (int i = 0; i < channels.size(); i++) {
                    channels.get(i).use(instrumentSelectButtons.get(i).getValue());
                    volumeSliderToChannel.put(volumeSliders.get(i), channels.get(i));
                    channels.get(i).volume((float) this.volumeSliders.get(i).value / this.volumeSliders.get(i).maxValue);
                    channels.get(i).clearReceiver();
                    for (Player player : this.playersSelectButtons.get(i).getValues()) {
                        channels.get(i).registerReceiver(player);
                    }
                    // Each unit keeps the instrument index (-1 for NA), the raw slider value and
                    // the player names; names are kept so parseParts can match them against a
                    // later player list.
                    units.add(new ConductorCache.ChannelUnit(
                            instrumentSelectButtons.get(i).getValue() == null ? -1 : instrumentSelectButtons.get(i).getValue().getIndex(),
                            this.volumeSliders.get(i).value,
                            playersSelectButtons.get(i).getValues().stream().map(p -> p.m_7755_().getString()).collect(Collectors.toList())));
                }
                // A new MidCache replaces whatever was stored under the file name. The channel
                // filter is added only if one was built by opening a file.
                ConductorCache.MidCache midCache = new ConductorCache.MidCache();
                midCache.setChannelUnits(units);
                if (this.channelFilterButton != null) {
                    midCache.setChannelFilter(this.channelFilterButton.getValues());
                }
                ConductorCache.save(this.midSelectButton.getValue().getFileName().toString(), midCache);

                // Playback starts only after the settings are saved.
                batonMidiPlayer.play();
                button.m_93666_(ComponentUtils.translatable("ui.ywzj_midi.playing"));
            }
        });

        CommonButton prePageButton = new CommonButton(this.f_96543_ / 2 + 20, this.f_96544_ / 2 + 90, 20, 20,
                ComponentUtils.literal("<"), (button -> {
            // Going back stops at page 1.
            if (pageNo - 1 < 1) {
                return;
            }
            pageNo--;
            displayPage(pageNo, pageSize);
        }));

        CommonButton nextPageButton = new CommonButton(this.f_96543_ / 2 + 45, this.f_96544_ / 2 + 90, 20, 20,
                ComponentUtils.literal(">"), (button -> {
            // With 20 channels and pageSize 8, page 2 gives 16 < 20, so page 3 is allowed; on page
            // 3, 24 >= 20 stops further paging.
            if (pageNo * pageSize >= batonMidiPlayer.getChannels().size()) {
                return;
            }
            pageNo++;
            displayPage(pageNo, pageSize);
        }));

        // The widgets for the open file's rows and its filter are added by parseParts and
        // parseChannelFilterButton, not here.
        this.m_142416_(midSelectButton);
        this.m_142416_(midOpenButton);
        this.m_142416_(playButton);
        this.m_142416_(progressBar);
        this.m_142416_(conductorButton);
        this.m_142416_(prePageButton);
        this.m_142416_(nextPageButton);
    }

    /**
     * Builds one hidden row of four widgets per channel. x and y reset at every pageSize-th
     * channel, so each page starts at the same top-left and rows step down 30; with pageSize 8,
     * channel 9 sits one row below the top of page 2.
     */
    private void parseParts(List<SelectionList.Selection<Player>> players, int pageSize, ConductorCache.MidCache midCache) {
        int x = this.f_96543_ / 2 - 250;
        int y = this.f_96544_ / 2 - 120;

        List<MidiPlayer.Channel> channels = batonMidiPlayer.getChannels();
        for (int i = 0; i < channels.size(); i++) {
            if (i % pageSize == 0) {
                x = this.f_96543_ / 2 - 250;
                y = this.f_96544_ / 2 - 120;
            }

            MidiPlayer.Channel channel = channels.get(i);
            // The name button only shows channel.instrumentName; its action is empty.
            CommonButton instrumentNameButton = new CommonButton(x + 40, y, 80, 20,
                    ComponentUtils.literal(channel.instrumentName), (button) -> {
            });
            instrumentNameButton.f_93623_ = false;
            instrumentNameButtons.add(instrumentNameButton);

            SelectionListButton<Instrument> instrumentSelectButton = new SelectionListButton<>(x + 40 + 85, y, 40, 20,
                    ComponentUtils.translatable("ui.ywzj_midi.select_instrument"), INSTRUMENT_SELECTIONS, this);
            instrumentSelectButtons.add(instrumentSelectButton);

            SelectionsButton<Player> playerSelectionsButton = new SelectionsButton<>(x + 40 + 85 + 45, y, 40, 20,
                    ComponentUtils.translatable("ui.ywzj_midi.select_players"), players, null, conductor, this);
            playersSelectButtons.add(playerSelectionsButton);

            // The volume slider starts at 127 out of 127.
            ValueSlider volumeSlider = new ValueSlider(x + 40 + 85 + 45 + 45, y, 50, 20,
                    "Vol", 127, 127);
            volumeSliders.add(volumeSlider);

            // Saved units are applied by position, so unit i goes to channel i. Extra saved units
            // are ignored, and channels past the saved list keep their defaults.
            if (midCache != null && midCache.getChannelUnits().size() > i) {
                ConductorCache.ChannelUnit unit = midCache.getChannelUnits().get(i);

                instrumentSelectButton.setValue(unit.getInstrumentId() == -1 ? null : AllInstruments.fromIndex(unit.getInstrumentId()));

                // Saved players are matched by display name against the players found now. Names
                // not present are dropped, and if none match, the selector is left as constructed.
                List<Player> targetPlayers = players.stream()
                        .filter(playerSelection -> unit.getPlayerNames().contains(playerSelection.name))
                        .map(playerSelection -> playerSelection.value)
                        .collect(Collectors.toList());
                if (targetPlayers.size() > 0) {
                    playerSelectionsButton.setValues(targetPlayers);
                }

                // The stored raw value is passed as a share of 127; for example, 64 becomes about
                // 0.504.
                volumeSlider.updateValue(unit.getVol() / 127.0);
            }

            // All rows start hidden; only displayPage sets f_93624_ back to true.
            instrumentNameButton.f_93624_ = false;
            instrumentSelectButton.f_93624_ = false;
            playerSelectionsButton.f_93624_ = false;
            volumeSlider.f_93624_ = false;

            this.m_142416_(instrumentNameButton);
            this.m_142416_(instrumentSelectButton);
            this.m_142416_(playerSelectionsButton);
            this.m_142416_(volumeSlider);

            y += 30;
        }
    }

    /**
     * Repeats parseParts' grid for every existing row and registers each widget again. It depends
     * on every list holding an entry for each channel.
     */
    private void updateParts() {
        int x = this.f_96543_ / 2 - 250;
        int y = this.f_96544_ / 2 - 120;

        List<MidiPlayer.Channel> channels = batonMidiPlayer.getChannels();
        for (int i = 0; i < channels.size(); i++) {
            if (i % pageSize == 0) {
                x = this.f_96543_ / 2 - 250;
                y = this.f_96544_ / 2 - 120;
            }

            this.instrumentNameButtons.get(i).m_252865_(x + 40);
            this.instrumentNameButtons.get(i).m_253211_(y);
            this.instrumentSelectButtons.get(i).m_252865_(x + 40 + 85);
            this.instrumentSelectButtons.get(i).m_253211_(y);
            this.playersSelectButtons.get(i).m_252865_(x + 40 + 85 + 45);
            this.playersSelectButtons.get(i).m_253211_(y);
            this.volumeSliders.get(i).m_252865_(x + 40 + 85 + 45 + 45);
            this.volumeSliders.get(i).m_253211_(y);

            this.m_142416_(instrumentNameButtons.get(i));
            this.m_142416_(instrumentSelectButtons.get(i));
            this.m_142416_(playersSelectButtons.get(i));
            this.m_142416_(volumeSliders.get(i));

            y += 30;
        }

        // The progress bar goes back to the same spot that m_7856_ uses.
        progressBar.m_252865_(f_96543_ / 2 + 130 - 80);
        progressBar.m_253211_(this.f_96544_ / 2 + 10);
    }

    /**
     * Each row widget is removed with m_169411_ before the lists are emptied, which keeps the
     * lists in step for the next parseParts.
     */
    private void clearParts() {
        instrumentNameButtons.forEach(this::m_169411_);
        instrumentSelectButtons.forEach(this::m_169411_);
        playersSelectButtons.forEach(this::m_169411_);
        volumeSliders.forEach(this::m_169411_);

        instrumentNameButtons.clear();
        instrumentSelectButtons.clear();
        playersSelectButtons.clear();
        volumeSliders.clear();
    }

    /**
     * Ignores a page before 1, a page that starts past the last channel, or an empty channel list.
     * Otherwise it hides every row and sets f_93624_ on rows (pageNo-1)*pageSize up to
     * min(pageNo*pageSize, size)-1; for example, page 2 of 13 channels shows rows 8 to 12.
     */
    private void displayPage(int pageNo, int pageSize) {
        List<MidiPlayer.Channel> channels = batonMidiPlayer.getChannels();
        if (pageNo < 1 || (pageNo - 1) * pageSize >= channels.size() || channels.size() == 0) {
            return;
        }

        instrumentNameButtons.forEach(b -> b.f_93624_ = false);
        instrumentSelectButtons.forEach(b -> b.f_93624_ = false);
        playersSelectButtons.forEach(b -> b.f_93624_ = false);
        volumeSliders.forEach(b -> b.f_93624_ = false);

        for (int i = (pageNo - 1) * pageSize; i < Math.min(pageNo * pageSize, channels.size()); i++) {
            instrumentNameButtons.get(i).f_93624_ = true;
            instrumentSelectButtons.get(i).f_93624_ = true;
            playersSelectButtons.get(i).f_93624_ = true;
            volumeSliders.get(i).f_93624_ = true;
        }
    }

    /**
     * Replaces any earlier filter button. There is one choice per channel, both value and label
     * being instrumentName, and any filter saved in the cache is passed in as the preselection.
     */
    private void parseChannelFilterButton(ConductorCache.MidCache midCache) {
        if (this.channelFilterButton != null) {
            m_169411_(channelFilterButton);
        }

        List<MidiPlayer.Channel> channels = batonMidiPlayer.getChannels();
        List<SelectionList.Selection<String>> parts = new ArrayList<>();
        channels.forEach(ch -> parts.add(new SelectionList.Selection<>(ch.instrumentName, ch.instrumentName)));

        this.channelFilterButton = new SelectionsButton<>(this.f_96543_ / 2 + 130 - 40, this.f_96544_ / 2 + 70, 80, 20,
                ComponentUtils.translatable("ui.ywzj_midi.channel_filter"), parts,
                midCache == null ? null : midCache.getChannelFilter(), this);
        this.m_142416_(channelFilterButton);
    }

    /**
     * Before a file has been opened there is no filter button to move.
     */
    private void updateChannelFilterButton() {
        if (this.channelFilterButton == null) {
            return;
        }

        this.channelFilterButton.updatePos(this.f_96543_ / 2 + 130 - 40, this.f_96544_ / 2 + 70);
        this.m_142416_(channelFilterButton);
    }

    /**
     * Resets only the play button's label to the to_play text; playback itself is not touched.
     */
    public void callbackPlayButton() {
        playButton.m_93666_(ComponentUtils.translatable("ui.ywzj_midi.to_play"));
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    /**
     * super handles the key first. Only when it did not handle the key and m_7222_() is null is
     * the key matched against f_92092_; a match calls m_7379_ and reports the key as handled.
     */
    @Override
    public boolean m_7933_(int pKeyCode, int pScanCode, int pModifiers) {
        boolean keyPressed = super.m_7933_(pKeyCode, pScanCode, pModifiers);
        if (!keyPressed && this.m_7222_() == null) {
            InputConstants.Key key = InputConstants.m_84827_(pKeyCode, pScanCode);
            if (this.f_96541_.f_91066_.f_92092_.isActiveAndMatches(key)) {
                this.m_7379_();
                return true;
            } else {
                return false;
            }
        } else {
            return keyPressed;
        }
    }
}
