/*
 * Defines, inside the boothview.stage namespace, the constants and function objects of an update
 * feature: endpoint strings, check timing, HTTP limits, a key value, a download size cap, a
 * user-facing description, and functions for checking, downloading, verifying and installing. The
 * static initializer first fills the static fields with interned Vars, keywords, constants and
 * metadata maps through __init0, __init1 and __init2. It then runs load inside a pushed namespace
 * and class-loader binding. load switches to the target namespace and, in source order, gives each
 * Var its metadata and then binds its root. Five Vars get declared-only metadata early, so
 * functions bound before them can refer to them before their roots exist.
 */
import boothview.stage$fn__18387;
import boothview.stage$fn__18390;
import boothview.stage$fn__18393;
import boothview.stage$fn__18396;
import boothview.stage$fn__18399;
import boothview.stage$fn__18469;
import boothview.stage$fn__18581;
import boothview.stage$update_answer;
import boothview.stage$update_ask_BANG_;
import boothview.stage$update_available;
import boothview.stage$update_busy_QMARK_;
import boothview.stage$update_button;
import boothview.stage$update_by_hand_BANG_;
import boothview.stage$update_check_BANG_;
import boothview.stage$update_default_deps;
import boothview.stage$update_deps_STAR_;
import boothview.stage$update_dir_BANG_;
import boothview.stage$update_dir_clear_BANG_;
import boothview.stage$update_dir_tidy_BANG_;
import boothview.stage$update_dl_state;
import boothview.stage$update_download_BANG_;
import boothview.stage$update_download_run_BANG_;
import boothview.stage$update_due_QMARK_;
import boothview.stage$update_fetch;
import boothview.stage$update_file_name;
import boothview.stage$update_http_get;
import boothview.stage$update_http_get_STAR_;
import boothview.stage$update_install_BANG_;
import boothview.stage$update_install_ask_BANG_;
import boothview.stage$update_install_block;
import boothview.stage$update_install_block_STAR_;
import boothview.stage$update_install_run_BANG_;
import boothview.stage$update_install_words;
import boothview.stage$update_installer;
import boothview.stage$update_installer_cmd;
import boothview.stage$update_join_BANG_;
import boothview.stage$update_launch_BANG_;
import boothview.stage$update_menu_install;
import boothview.stage$update_message;
import boothview.stage$update_note_BANG_;
import boothview.stage$update_prefs_part;
import boothview.stage$update_quit_BANG_;
import boothview.stage$update_release_key;
import boothview.stage$update_release_problems;
import boothview.stage$update_run_BANG_;
import boothview.stage$update_sha256;
import boothview.stage$update_show_title_BANG_;
import boothview.stage$update_sig_ok_QMARK_;
import boothview.stage$update_sig_text;
import boothview.stage$update_start_BANG_;
import boothview.stage$update_started_QMARK_;
import boothview.stage$update_tick_BANG_;
import boothview.stage$update_url_ok_QMARK_;
import boothview.stage$update_verify;
import boothview.stage$update_version;
import boothview.stage$update_window_title;
import boothview.stage$update_words;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loading this class is what runs the namespace code. All the work happens in the static
 * initializer, which fills the fields and then calls load once. The Vars it creates live in
 * boothview.stage, not in a namespace of their own, so these definitions add to that namespace and
 * can overwrite roots with the same names.
 */
public class boothview_update__init {
    /**
     * Var of clojure.core/in-ns. load calls it first so that the current namespace is
     * boothview.stage while the remaining steps run.
     */
    public static Var coreInNsVar;
    /**
     * Symbol naming the target namespace, passed to in-ns. The field is typed AFn but holds a
     * Symbol.
     */
    public static AFn stageNsSymbol;
    public static Var updateUrlVar;
    /**
     * Each ...Meta field holds the whole metadata map that load later hands to its Var.
     * Var.setMeta replaces the earlier map and then adds :ns and :name, so nothing from a previous
     * map survives.
     */
    public static AFn updateUrlMeta;
    public static Var updateDownloadUrlVar;
    public static AFn updateDownloadUrlMeta;
    public static Var updateTimingVar;
    public static AFn updateTimingMeta;
    public static Keyword firstMsKeyword;
    /**
     * Boxed value stored under :first-ms in the timing map. 60000 ms is one minute.
     */
    public static Object firstMsValue;
    public static Keyword everyMsKeyword;
    public static Keyword tickMsKeyword;
    public static Var updateHttpVar;
    public static AFn updateHttpMeta;
    public static Keyword timeoutMsKeyword;
    public static Keyword totalMsKeyword;
    /**
     * Default HTTP option map bound as UPDATE-HTTP: 5000 ms timeout, 10000 ms total and 4096 max
     * bytes. It is built once in __init0, and that single instance becomes the root.
     */
    public static AFn updateHttpDefaults;
    public static Var updateKeyVar;
    public static AFn updateKeyMeta;
    /**
     * Var of lic-unmask, only looked up here. load reads its root and calls it, so that definition
     * must already have a root when this class loads.
     */
    public static Var licUnmaskVar;
    public static Var updateDlBaseVar;
    public static AFn updateDlBaseMeta;
    public static Var updateMaxBytesVar;
    public static AFn updateMaxBytesMeta;
    public static Var updateSigTextVar;
    public static AFn updateSigTextMeta;
    public static Var updateSigOkVar;
    public static AFn updateSigOkMeta;
    public static Var updateReleaseProblemsVar;
    public static AFn updateReleaseProblemsMeta;
    public static Var updateReleaseKeyVar;
    public static AFn updateReleaseKeyMeta;
    public static Var updateVersionVar;
    public static AFn updateVersionMeta;
    public static Var updateUrlOkVar;
    public static AFn updateUrlOkMeta;
    public static Var updateInstallerVar;
    public static AFn updateInstallerMeta;
    public static Var updateAnswerVar;
    public static AFn updateAnswerMeta;
    public static Var updateHttpGetStarVar;
    public static AFn updateHttpGetStarMeta;
    public static Var updateHttpGetVar;
    public static AFn updateHttpGetMeta;
    public static Var updateFetchVar;
    /**
     * Declared-only metadata for update-fetch. It is replaced by updateFetchMeta when the Var gets
     * its root later in load.
     */
    public static AFn updateFetchDeclaredMeta;
    public static Var updateLaunchVar;
    public static AFn updateLaunchDeclaredMeta;
    public static Var updateQuitVar;
    public static AFn updateQuitDeclaredMeta;
    public static Var updateDirTidyVar;
    public static AFn updateDirTidyDeclaredMeta;
    public static Var updateNoteVar;
    public static AFn updateNoteDeclaredMeta;
    public static Var updateDefaultDepsVar;
    public static AFn updateDefaultDepsMeta;
    public static Var updateDepsStarVar;
    public static AFn updateDepsStarMeta;
    public static Var updateAvailableVar;
    public static AFn updateAvailableMeta;
    public static Var updateWindowTitleVar;
    public static AFn updateWindowTitleMeta;
    public static Var updateShowTitleVar;
    public static AFn updateShowTitleMeta;
    public static Var updateCheckVar;
    public static AFn updateCheckMeta;
    public static Var updateDueVar;
    public static AFn updateDueMeta;
    public static Var updateBusyVar;
    public static AFn updateBusyMeta;
    public static Var updateJoinVar;
    public static AFn updateJoinMeta;
    public static Var updateRunVar;
    public static AFn updateRunMeta;
    public static Var updateTickVar;
    public static AFn updateTickMeta;
    public static Var updateStartVar;
    public static AFn updateStartMeta;
    public static Var updateByHandVar;
    public static AFn updateByHandMeta;
    public static Var updateDlHttpVar;
    public static AFn updateDlHttpMeta;
    /**
     * Per-request timeout for downloads, 15000 ms. UPDATE-DL-HTTP pairs it with a thirty-minute
     * total.
     */
    public static Object dlTimeoutMsValue;
    public static Var updateDlStateVar;
    public static AFn updateDlStateMeta;
    public static Var updateDirVar;
    public static AFn updateDirMeta;
    /**
     * Final metadata for update-fetch, which records its arglist. It is applied after
     * updateFetchDeclaredMeta and overwrites it.
     */
    public static AFn updateFetchMeta;
    public static Var updateSha256Var;
    public static AFn updateSha256Meta;
    public static Var updateVerifyVar;
    public static AFn updateVerifyMeta;
    public static Var updateInstallBlockStarVar;
    public static AFn updateInstallBlockStarMeta;
    public static Var updateInstallBlockVar;
    public static AFn updateInstallBlockMeta;
    public static Var updateDirClearVar;
    public static AFn updateDirClearMeta;
    public static AFn updateDirTidyMeta;
    public static Var updateFileNameVar;
    public static AFn updateFileNameMeta;
    public static Var updateDownloadRunVar;
    public static AFn updateDownloadRunMeta;
    public static Var updateInstallerCmdVar;
    public static AFn updateInstallerCmdMeta;
    public static AFn updateLaunchMeta;
    public static Var updateLaunchMsVar;
    public static AFn updateLaunchMsMeta;
    /**
     * Per-platform wait map keyed by the plain strings "mac" (10000 ms) and "windows" (2000 ms). A
     * lookup with any other platform string finds no entry.
     */
    public static AFn updateLaunchMsValues;
    public static Var updateStartedVar;
    public static AFn updateStartedMeta;
    public static AFn updateQuitMeta;
    public static Var updateInstallRunVar;
    public static AFn updateInstallRunMeta;
    public static Var updateMessageVar;
    public static AFn updateMessageMeta;
    public static Var updateWordsVar;
    public static AFn updateWordsMeta;
    public static Var updateInstallWordsVar;
    public static AFn updateInstallWordsMeta;
    public static Var updateDownloadVar;
    public static AFn updateDownloadMeta;
    public static Var updateButtonVar;
    public static AFn updateButtonMeta;
    /**
     * Var of quit-ok?. This class sets only declared metadata on it and binds no root.
     */
    public static Var quitOkVar;
    public static AFn quitOkMeta;
    public static Var updateInstallAskVar;
    public static AFn updateInstallAskMeta;
    public static Var updateInstallVar;
    public static AFn updateInstallMeta;
    public static Var updateMenuInstallVar;
    public static AFn updateMenuInstallMeta;
    public static AFn updateNoteMeta;
    public static Var updateAskVar;
    public static AFn updateAskMeta;
    public static Var updateWhatIsSentVar;
    public static AFn updateWhatIsSentMeta;
    /**
     * Var of clojure.core/str. It is used once, to join the pieces of the description text.
     */
    public static Var coreStrVar;
    public static Var updatePrefsPartVar;
    public static AFn updatePrefsPartMeta;

    static {
        // All three init methods must finish before load, because load reads the fields they fill.
        // The split between them is arbitrary: a Var and its metadata can land in different
        // methods.
        __init0();
        __init1();
        __init2();

        // Pushes thread bindings for *ns* and the function loader, using this class's own class
        // loader. in-ns can only set *ns* when it is thread-bound, so load would throw at its
        // first step without this binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("boothview_update__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the binding in finally, even when load throws. This leaves the loading thread's
            // *ns* as it was before.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)coreInNsVar.getRawRoot()).invoke(stageNsSymbol);
        // Every definition below follows the same order: first setMeta, then bindRoot. The Var
        // therefore already carries its final metadata (here :private) when its value appears.
        updateUrlVar.setMeta((IPersistentMap)updateUrlMeta);
        updateUrlVar.bindRoot("https://vendor.example/version.json");
        updateDownloadUrlVar.setMeta((IPersistentMap)updateDownloadUrlMeta);
        updateDownloadUrlVar.bindRoot("https://vendor.example/download");
        updateTimingVar.setMeta((IPersistentMap)updateTimingMeta);
        // Timing map: :first-ms is 60000 (one minute); :every-ms is 24*3600*1000 = 86,400,000 (one
        // day); :tick-ms is 15*60*1000 = 900,000 (fifteen minutes). Numbers.multiply on longs
        // throws ArithmeticException on overflow rather than wrapping, and these products are far
        // below that limit. mapUniqueKeys skips the duplicate-key check because the three keys
        // differ.
        updateTimingVar.bindRoot(RT.mapUniqueKeys(new Object[]{firstMsKeyword, firstMsValue, everyMsKeyword, Numbers.num(Numbers.multiply(Numbers.multiply(24L, 3600L), 1000L)), tickMsKeyword, Numbers.num(Numbers.multiply(Numbers.multiply(15L, 60L), 1000L))}));
        updateHttpVar.setMeta((IPersistentMap)updateHttpMeta);
        // Binds the shared default option map built in __init0 as the root, without copying it.
        updateHttpVar.bindRoot(updateHttpDefaults);
        updateKeyVar.setMeta((IPersistentMap)updateKeyMeta);
        // The root is whatever lic-unmask returns for these two fixed strings, computed once at
        // load time. If lic-unmask has no root yet, invoking it throws here and the class fails to
        // initialize.
        updateKeyVar.bindRoot(((IFn)licUnmaskVar.getRawRoot()).invoke("Il/Knz2lXkcLXu0uLvT7LPnyAnPIuk0L1H7ip0hdQbochVPxoTRuow9vy2QTP8RGIHaiCvKUVtMKeX+z", "bxyl6H/0BwNAbLtZb42+bcy0c0W5in1c5jql3yMkI/95tCe1kVYI2UIYmlZFe4A+SwfDP7HhHKlITxSO"));
        updateDlBaseVar.setMeta((IPersistentMap)updateDlBaseMeta);
        updateDlBaseVar.bindRoot("https://downloads.vendor.example/");
        updateMaxBytesVar.setMeta((IPersistentMap)updateMaxBytesMeta);
        // 1024*1024*1024 = 1,073,741,824 bytes, a cap of one binary gigabyte. The value is boxed
        // by Numbers.num before binding.
        updateMaxBytesVar.bindRoot(Numbers.num(Numbers.multiply(Numbers.multiply(1024L, 1024L), 1024L)));
        updateSigTextVar.setMeta((IPersistentMap)updateSigTextMeta);
        // Each function root is a new instance of its function class. Callers that go through the
        // Var always reach the current root, so a later rebind redirects them.
        updateSigTextVar.bindRoot(new stage$update_sig_text());
        updateSigOkVar.setMeta((IPersistentMap)updateSigOkMeta);
        // Per its private metadata, update-sig-ok? takes spki, platform, version, sha256, size and
        // sig. These are the fields of update-sig-text plus spki and sig.
        updateSigOkVar.bindRoot(new stage$update_sig_ok_QMARK_());
        updateReleaseProblemsVar.setMeta((IPersistentMap)updateReleaseProblemsMeta);
        // update-release-problems takes spki, test-spki and licence-keys, per its arglists.
        updateReleaseProblemsVar.bindRoot(new stage$update_release_problems());
        updateReleaseKeyVar.setMeta((IPersistentMap)updateReleaseKeyMeta);
        updateReleaseKeyVar.bindRoot(new stage$update_release_key());
        updateVersionVar.setMeta((IPersistentMap)updateVersionMeta);
        // The arglists metadata lists two arities, (s) and (s own?). The function object bound
        // here serves both.
        updateVersionVar.bindRoot(new stage$update_version());
        updateUrlOkVar.setMeta((IPersistentMap)updateUrlOkMeta);
        updateUrlOkVar.bindRoot(new stage$update_url_ok_QMARK_());
        updateInstallerVar.setMeta((IPersistentMap)updateInstallerMeta);
        updateInstallerVar.bindRoot(new stage$update_installer());
        updateAnswerVar.setMeta((IPersistentMap)updateAnswerMeta);
        // The arglists record an optional fourth argument: a map destructured for key and base,
        // with base defaulting to UPDATE-DL-BASE. That default is why UPDATE-DL-BASE is bound
        // above.
        updateAnswerVar.bindRoot(new stage$update_answer());
        updateHttpGetStarVar.setMeta((IPersistentMap)updateHttpGetStarMeta);
        // Per its arglist, the private update-http-get* takes a url, an options map read for
        // loopback-http?, timeout-ms and max-bytes, and a conn. update-http-get has a one-argument
        // and a two-argument arity.
        updateHttpGetStarVar.bindRoot(new stage$update_http_get_STAR_());
        updateHttpGetVar.setMeta((IPersistentMap)updateHttpGetMeta);
        updateHttpGetVar.bindRoot(new stage$update_http_get());
        // These top-level forms each run once, in their source position. They can see every root
        // bound above them and none of those bound below.
        new stage$fn__18387().invoke();
        new stage$fn__18390().invoke();
        new stage$fn__18393().invoke();
        new stage$fn__18396().invoke();
        new stage$fn__18399().invoke();
        // forward declarations, bound further down
        updateFetchVar.setMeta((IPersistentMap)updateFetchDeclaredMeta);
        updateLaunchVar.setMeta((IPersistentMap)updateLaunchDeclaredMeta);
        updateQuitVar.setMeta((IPersistentMap)updateQuitDeclaredMeta);
        updateDirTidyVar.setMeta((IPersistentMap)updateDirTidyDeclaredMeta);
        updateNoteVar.setMeta((IPersistentMap)updateNoteDeclaredMeta);
        // update-default-deps and update-deps* are private and take no arguments, per their
        // arglists.
        updateDefaultDepsVar.setMeta((IPersistentMap)updateDefaultDepsMeta);
        updateDefaultDepsVar.bindRoot(new stage$update_default_deps());
        updateDepsStarVar.setMeta((IPersistentMap)updateDepsStarMeta);
        updateDepsStarVar.bindRoot(new stage$update_deps_STAR_());
        updateAvailableVar.setMeta((IPersistentMap)updateAvailableMeta);
        updateAvailableVar.bindRoot(new stage$update_available());
        updateWindowTitleVar.setMeta((IPersistentMap)updateWindowTitleMeta);
        updateWindowTitleVar.bindRoot(new stage$update_window_title());
        updateShowTitleVar.setMeta((IPersistentMap)updateShowTitleMeta);
        // update-show-title! is private and takes no arguments. update-window-title and
        // update-check! are public and also take none.
        updateShowTitleVar.bindRoot(new stage$update_show_title_BANG_());
        updateCheckVar.setMeta((IPersistentMap)updateCheckMeta);
        updateCheckVar.bindRoot(new stage$update_check_BANG_());
        updateDueVar.setMeta((IPersistentMap)updateDueMeta);
        // update-due? takes enabled?, last and now-ms. It is the only function in this group whose
        // arglist takes arguments other than a then callback.
        updateDueVar.bindRoot(new stage$update_due_QMARK_());
        updateBusyVar.setMeta((IPersistentMap)updateBusyMeta);
        updateBusyVar.bindRoot(new stage$update_busy_QMARK_());
        updateJoinVar.setMeta((IPersistentMap)updateJoinMeta);
        // update-join! and update-by-hand! each take a single argument named then. update-busy?
        // and update-run! take none.
        updateJoinVar.bindRoot(new stage$update_join_BANG_());
        updateRunVar.setMeta((IPersistentMap)updateRunMeta);
        updateRunVar.bindRoot(new stage$update_run_BANG_());
        updateTickVar.setMeta((IPersistentMap)updateTickMeta);
        updateTickVar.bindRoot(new stage$update_tick_BANG_());
        updateStartVar.setMeta((IPersistentMap)updateStartMeta);
        // update-start! and update-tick! are public and take no arguments, per their metadata.
        updateStartVar.bindRoot(new stage$update_start_BANG_());
        updateByHandVar.setMeta((IPersistentMap)updateByHandMeta);
        updateByHandVar.bindRoot(new stage$update_by_hand_BANG_());
        updateDlHttpVar.setMeta((IPersistentMap)updateDlHttpMeta);
        // Download option map: :timeout-ms is 15000, and :total-ms is 30*60*1000 = 1,800,000
        // (thirty minutes). Unlike UPDATE-HTTP it has no :max-bytes entry. The download size cap
        // is the separate UPDATE-MAX-BYTES Var bound above.
        updateDlHttpVar.bindRoot(RT.mapUniqueKeys(new Object[]{timeoutMsKeyword, dlTimeoutMsValue, totalMsKeyword, Numbers.num(Numbers.multiply(Numbers.multiply(30L, 60L), 1000L))}));
        // Runs between the download options and update-dl-state, so it sees UPDATE-DL-HTTP but
        // none of the download functions bound after it.
        new stage$fn__18469().invoke();
        updateDlStateVar.setMeta((IPersistentMap)updateDlStateMeta);
        updateDlStateVar.bindRoot(new stage$update_dl_state());
        updateDirVar.setMeta((IPersistentMap)updateDirMeta);
        // The metadata tags the dir argument as String and the return of the arity as
        // java.io.File.
        updateDirVar.bindRoot(new stage$update_dir_BANG_());
        // The second setMeta on update-fetch replaces its declared-only map. The :declared flag
        // goes away and the arglist (inst dir progress opts) takes its place. bindRoot then gives
        // it its first root.
        updateFetchVar.setMeta((IPersistentMap)updateFetchMeta);
        updateFetchVar.bindRoot(new stage$update_fetch());
        updateSha256Var.setMeta((IPersistentMap)updateSha256Meta);
        // update-sha256 takes one argument tagged java.io.File. update-verify takes that File plus
        // inst, platform and spki.
        updateSha256Var.bindRoot(new stage$update_sha256());
        updateVerifyVar.setMeta((IPersistentMap)updateVerifyMeta);
        updateVerifyVar.bindRoot(new stage$update_verify());
        updateInstallBlockStarVar.setMeta((IPersistentMap)updateInstallBlockStarMeta);
        // update-install-block* takes s, while update-install-block takes no arguments.
        updateInstallBlockStarVar.bindRoot(new stage$update_install_block_STAR_());
        updateInstallBlockVar.setMeta((IPersistentMap)updateInstallBlockMeta);
        updateInstallBlockVar.bindRoot(new stage$update_install_block());
        updateDirClearVar.setMeta((IPersistentMap)updateDirClearMeta);
        updateDirClearVar.bindRoot(new stage$update_dir_clear_BANG_());
        // update-dir-tidy! leaves its declared-only state here. update-dir-clear!, bound just
        // above, takes a dir.
        updateDirTidyVar.setMeta((IPersistentMap)updateDirTidyMeta);
        updateDirTidyVar.bindRoot(new stage$update_dir_tidy_BANG_());
        updateFileNameVar.setMeta((IPersistentMap)updateFileNameMeta);
        updateFileNameVar.bindRoot(new stage$update_file_name());
        updateDownloadRunVar.setMeta((IPersistentMap)updateDownloadRunMeta);
        updateDownloadRunVar.bindRoot(new stage$update_download_run_BANG_());
        updateInstallerCmdVar.setMeta((IPersistentMap)updateInstallerCmdMeta);
        // update-installer-cmd takes platform and a path tagged String.
        updateInstallerCmdVar.bindRoot(new stage$update_installer_cmd());
        updateLaunchVar.setMeta((IPersistentMap)updateLaunchMeta);
        // update-launch! gets its root here. Its metadata tags the return as java.lang.Process for
        // a single cmd argument.
        updateLaunchVar.bindRoot(new stage$update_launch_BANG_());
        updateLaunchMsVar.setMeta((IPersistentMap)updateLaunchMsMeta);
        // Binds the shared mac/windows wait map built in __init2 as the root.
        updateLaunchMsVar.bindRoot(updateLaunchMsValues);
        updateStartedVar.setMeta((IPersistentMap)updateStartedMeta);
        // update-started? takes platform, a Process p and ms, per its arglist.
        updateStartedVar.bindRoot(new stage$update_started_QMARK_());
        updateQuitVar.setMeta((IPersistentMap)updateQuitMeta);
        // update-quit! gets its root here, the third of the five early-declared Vars to do so.
        updateQuitVar.bindRoot(new stage$update_quit_BANG_());
        updateInstallRunVar.setMeta((IPersistentMap)updateInstallRunMeta);
        updateInstallRunVar.bindRoot(new stage$update_install_run_BANG_());
        updateMessageVar.setMeta((IPersistentMap)updateMessageMeta);
        updateMessageVar.bindRoot(new stage$update_message());
        updateWordsVar.setMeta((IPersistentMap)updateWordsMeta);
        updateWordsVar.bindRoot(new stage$update_words());
        updateInstallWordsVar.setMeta((IPersistentMap)updateInstallWordsMeta);
        updateInstallWordsVar.bindRoot(new stage$update_install_words());
        updateDownloadVar.setMeta((IPersistentMap)updateDownloadMeta);
        updateDownloadVar.bindRoot(new stage$update_download_BANG_());
        updateButtonVar.setMeta((IPersistentMap)updateButtonMeta);
        // Metadata types title as String and tags the return of (title f) as javax.swing.JButton.
        updateButtonVar.bindRoot(new stage$update_button());
        // Only metadata is set here. setMeta leaves any existing root untouched, so if other code
        // already bound quit-ok?, that root survives. If it is unbound, calling it through this
        // Var throws IllegalStateException.
        quitOkVar.setMeta((IPersistentMap)quitOkMeta);
        updateInstallAskVar.setMeta((IPersistentMap)updateInstallAskMeta);
        // update-install-ask! is private, while update-install! and update-menu-install are
        // public. All three take no arguments.
        updateInstallAskVar.bindRoot(new stage$update_install_ask_BANG_());
        updateInstallVar.setMeta((IPersistentMap)updateInstallMeta);
        updateInstallVar.bindRoot(new stage$update_install_BANG_());
        updateMenuInstallVar.setMeta((IPersistentMap)updateMenuInstallMeta);
        updateMenuInstallVar.bindRoot(new stage$update_menu_install());
        // Runs after update-menu-install is bound and before update-note! gets its root.
        new stage$fn__18581().invoke();
        updateNoteVar.setMeta((IPersistentMap)updateNoteMeta);
        // update-note! is the last of the five early-declared Vars to get a root. From here on,
        // all five can be called.
        updateNoteVar.bindRoot(new stage$update_note_BANG_());
        updateAskVar.setMeta((IPersistentMap)updateAskMeta);
        updateAskVar.bindRoot(new stage$update_ask_BANG_());
        updateWhatIsSentVar.setMeta((IPersistentMap)updateWhatIsSentMeta);
        // The description is built once by str from six literals. Each piece after the first
        // begins with a space, so the joined text needs no separators.
        updateWhatIsSentVar.bindRoot(((IFn)coreStrVar.getRawRoot()).invoke("Once a day Boothview downloads vendor.example/version.json to see whether a newer version is out.", " The request names only the Boothview version and the operating system: no licence key, no ID, no", " email. Without a connection it tries again the next day. It never opens a window: a newer version", " shows here, in the Help menu and in the window's title. Install Update downloads the installer from", " downloads.vendor.example, checks its signature, and quits Boothview to run it; only in Demo or", " with no show running."));
        updatePrefsPartVar.setMeta((IPersistentMap)updatePrefsPartMeta);
        // update-prefs-part, which takes no arguments, is bound last. Nothing in load follows it.
        updatePrefsPartVar.bindRoot(new stage$update_prefs_part());
    }

    public static void __init0() {
        // RT.var creates the namespace and the Var if either is missing. These lookups therefore
        // never return null and can run before any namespace code has executed.
        coreInNsVar = (Var)(Var)RT.var("clojure.core", "in-ns");
        stageNsSymbol = Symbol.intern(null, "boothview.stage");
        updateUrlVar = (Var)(Var)RT.var("boothview.stage", "UPDATE-URL");
        // Metadata maps are built by RT.map from an array of alternating keys and values. :line,
        // :column and :file record the source position for tools.
        updateUrlMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateDownloadUrlVar = (Var)(Var)RT.var("boothview.stage", "UPDATE-DOWNLOAD-URL");
        updateDownloadUrlMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateTimingVar = (Var)(Var)RT.var("boothview.stage", "UPDATE-TIMING");
        updateTimingMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        firstMsKeyword = RT.keyword(null, "first-ms");
        // Boxed once here and stored in the timing map during load.
        firstMsValue = Long.valueOf(60000L);
        everyMsKeyword = RT.keyword(null, "every-ms");
        tickMsKeyword = RT.keyword(null, "tick-ms");
        updateHttpVar = (Var)(Var)RT.var("boothview.stage", "UPDATE-HTTP");
        updateHttpMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        timeoutMsKeyword = RT.keyword(null, "timeout-ms");
        totalMsKeyword = RT.keyword(null, "total-ms");
        // The literal for UPDATE-HTTP's root, with :timeout-ms, :total-ms and :max-bytes values in
        // milliseconds and bytes.
        updateHttpDefaults = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "timeout-ms"), Long.valueOf(5000L), RT.keyword(null, "total-ms"), Long.valueOf(10000L), RT.keyword(null, "max-bytes"), Long.valueOf(4096L)});
        updateKeyVar = (Var)(Var)RT.var("boothview.stage", "UPDATE-KEY");
        updateKeyMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        // Only looked up. This class sets neither metadata nor a root on lic-unmask.
        licUnmaskVar = (Var)(Var)RT.var("boothview.stage", "lic-unmask");
        updateDlBaseVar = (Var)(Var)RT.var("boothview.stage", "UPDATE-DL-BASE");
        updateDlBaseMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "line"), 61, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateMaxBytesVar = (Var)(Var)RT.var("boothview.stage", "UPDATE-MAX-BYTES");
        updateMaxBytesMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 65, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateSigTextVar = (Var)(Var)RT.var("boothview.stage", "update-sig-text");
        // :arglists is a list holding one Tuple of parameter symbols per arity. Here there is one
        // arity with four parameters.
        updateSigTextMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "platform"), Symbol.intern(null, "version"), Symbol.intern(null, "sha256"), Symbol.intern(null, "size"))})), RT.keyword(null, "line"), 69, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateSigOkVar = (Var)(Var)RT.var("boothview.stage", "update-sig-ok?");
        updateSigOkMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "spki"), Symbol.intern(null, "platform"), Symbol.intern(null, "version"), Symbol.intern(null, "sha256"), Symbol.intern(null, "size"), Symbol.intern(null, "sig"))})), RT.keyword(null, "line"), 76, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateReleaseProblemsVar = (Var)(Var)RT.var("boothview.stage", "update-release-problems");
        updateReleaseProblemsMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "spki"), Symbol.intern(null, "test-spki"), Symbol.intern(null, "licence-keys"))})), RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateReleaseKeyVar = (Var)(Var)RT.var("boothview.stage", "update-release-key");
        updateReleaseKeyMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 98, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateVersionVar = (Var)(Var)RT.var("boothview.stage", "update-version");
        updateVersionMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "s")), Tuple.create(Symbol.intern(null, "s"), Symbol.intern(null, "own?"))})), RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateUrlOkVar = (Var)(Var)RT.var("boothview.stage", "update-url-ok?");
        // A symbol carrying :tag metadata is a type hint. Here the base parameter is hinted as
        // String.
        updateUrlOkMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "platform"), Symbol.intern(null, "base").withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")})))})), RT.keyword(null, "line"), 118, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateInstallerVar = (Var)(Var)RT.var("boothview.stage", "update-installer");
        updateInstallerMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "entry"), Symbol.intern(null, "platform"), Symbol.intern(null, "spki"), Symbol.intern(null, "base"))})), RT.keyword(null, "line"), 129, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateAnswerVar = (Var)(Var)RT.var("boothview.stage", "update-answer");
        // The second arity's last element is a destructuring map. :keys names key and base, and
        // :or supplies UPDATE-DL-BASE when base is absent.
        updateAnswerMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "own"), Symbol.intern(null, "platform")), Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "own"), Symbol.intern(null, "platform"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "key"), Symbol.intern(null, "base")), RT.keyword(null, "or"), RT.map(new Object[]{Symbol.intern(null, "base"), Symbol.intern(null, "UPDATE-DL-BASE")})}))})), RT.keyword(null, "line"), 145, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateHttpGetStarVar = (Var)(Var)RT.var("boothview.stage", "update-http-get*");
        updateHttpGetStarMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "url"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "loopback-http?"), Symbol.intern(null, "timeout-ms"), Symbol.intern(null, "max-bytes"))}), Symbol.intern(null, "conn"))})), RT.keyword(null, "line"), 175, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateHttpGetVar = (Var)(Var)RT.var("boothview.stage", "update-http-get");
        updateHttpGetMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "url")), Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "opts"))})), RT.keyword(null, "line"), 204, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateFetchVar = (Var)(Var)RT.var("boothview.stage", "update-fetch");
        // The :declared true marker is what these forward-declared Vars carry until their real
        // metadata replaces it.
        updateFetchDeclaredMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 230, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateLaunchVar = (Var)(Var)RT.var("boothview.stage", "update-launch!");
        updateLaunchDeclaredMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 230, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        // The Var is interned here while its declared metadata is built in __init1. Both run
        // before load, so the split causes no ordering problem.
        updateQuitVar = (Var)(Var)RT.var("boothview.stage", "update-quit!");
    }

    public static void __init1() {
        // Same declared-only marker as update-fetch and update-launch!.
        updateQuitDeclaredMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 230, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateDirTidyVar = (Var)(Var)RT.var("boothview.stage", "update-dir-tidy!");
        updateDirTidyDeclaredMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 230, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateNoteVar = (Var)(Var)RT.var("boothview.stage", "update-note!");
        updateNoteDeclaredMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 230, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateDefaultDepsVar = (Var)(Var)RT.var("boothview.stage", "update-default-deps");
        // Tuple.create() with no elements records a single zero-argument arity.
        updateDefaultDepsMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 232, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateDepsStarVar = (Var)(Var)RT.var("boothview.stage", "update-deps*");
        updateDepsStarMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 258, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateAvailableVar = (Var)(Var)RT.var("boothview.stage", "update-available");
        updateAvailableMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 260, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateWindowTitleVar = (Var)(Var)RT.var("boothview.stage", "update-window-title");
        updateWindowTitleMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 265, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateShowTitleVar = (Var)(Var)RT.var("boothview.stage", "update-show-title!");
        updateShowTitleMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 271, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateCheckVar = (Var)(Var)RT.var("boothview.stage", "update-check!");
        updateCheckMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 279, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateDueVar = (Var)(Var)RT.var("boothview.stage", "update-due?");
        // A single arity with three parameters: enabled?, last and now-ms.
        updateDueMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "enabled?"), Symbol.intern(null, "last"), Symbol.intern(null, "now-ms"))})), RT.keyword(null, "line"), 306, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateBusyVar = (Var)(Var)RT.var("boothview.stage", "update-busy?");
        updateBusyMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 314, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateJoinVar = (Var)(Var)RT.var("boothview.stage", "update-join!");
        updateJoinMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "then"))})), RT.keyword(null, "line"), 319, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateRunVar = (Var)(Var)RT.var("boothview.stage", "update-run!");
        updateRunMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 325, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateTickVar = (Var)(Var)RT.var("boothview.stage", "update-tick!");
        updateTickMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 337, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateStartVar = (Var)(Var)RT.var("boothview.stage", "update-start!");
        updateStartMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 346, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateByHandVar = (Var)(Var)RT.var("boothview.stage", "update-by-hand!");
        updateByHandMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "then"))})), RT.keyword(null, "line"), 359, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateDlHttpVar = (Var)(Var)RT.var("boothview.stage", "UPDATE-DL-HTTP");
        updateDlHttpMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 373, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        // Boxed 15000 ms used as :timeout-ms in UPDATE-DL-HTTP.
        dlTimeoutMsValue = Long.valueOf(15000L);
        updateDlStateVar = (Var)(Var)RT.var("boothview.stage", "update-dl-state");
        updateDlStateMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 387, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateDirVar = (Var)(Var)RT.var("boothview.stage", "update-dir!");
        // withMeta on the whole parameter Tuple tags the arity's return type, java.io.File, while
        // the inner symbol's tag types the dir argument.
        updateDirMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(Symbol.intern(null, "dir").withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")})))).withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "java.io.File")}))})), RT.keyword(null, "line"), 389, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateFetchMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "inst"), Symbol.intern(null, "dir"), Symbol.intern(null, "progress"), Symbol.intern(null, "opts"))})), RT.keyword(null, "line"), 402, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateSha256Var = (Var)(Var)RT.var("boothview.stage", "update-sha256");
        updateSha256Meta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "f").withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "java.io.File")})))})), RT.keyword(null, "line"), 458, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateVerifyVar = (Var)(Var)RT.var("boothview.stage", "update-verify");
        updateVerifyMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "f").withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "java.io.File")})), Symbol.intern(null, "inst"), Symbol.intern(null, "platform"), Symbol.intern(null, "spki"))})), RT.keyword(null, "line"), 467, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateInstallBlockStarVar = (Var)(Var)RT.var("boothview.stage", "update-install-block*");
        updateInstallBlockStarMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "s"))})), RT.keyword(null, "line"), 477, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateInstallBlockVar = (Var)(Var)RT.var("boothview.stage", "update-install-block");
        updateInstallBlockMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 491, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateDirClearVar = (Var)(Var)RT.var("boothview.stage", "update-dir-clear!");
        updateDirClearMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "dir"))})), RT.keyword(null, "line"), 503, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        // Final metadata for update-dir-tidy!, applied in place of updateDirTidyDeclaredMeta once
        // load binds its root.
        updateDirTidyMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 509, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateFileNameVar = (Var)(Var)RT.var("boothview.stage", "update-file-name");
    }

    public static void __init2() {
        updateFileNameMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "inst"), Symbol.intern(null, "platform"))})), RT.keyword(null, "line"), 518, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateDownloadRunVar = (Var)(Var)RT.var("boothview.stage", "update-download-run!");
        updateDownloadRunMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "inst"))})), RT.keyword(null, "line"), 523, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateInstallerCmdVar = (Var)(Var)RT.var("boothview.stage", "update-installer-cmd");
        updateInstallerCmdMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "platform"), Symbol.intern(null, "path").withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")})))})), RT.keyword(null, "line"), 553, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        // The return tag java.lang.Process sits on the argument vector, not on cmd itself.
        updateLaunchMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(Symbol.intern(null, "cmd"))).withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "java.lang.Process")}))})), RT.keyword(null, "line"), 561, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateLaunchMsVar = (Var)(Var)RT.var("boothview.stage", "UPDATE-LAUNCH-MS");
        updateLaunchMsMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 569, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        // Keys are strings, not keywords, so lookups must pass the platform as the same plain
        // string.
        updateLaunchMsValues = (AFn)(AFn)RT.map(new Object[]{"mac", Long.valueOf(10000L), "windows", Long.valueOf(2000L)});
        updateStartedVar = (Var)(Var)RT.var("boothview.stage", "update-started?");
        updateStartedMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "platform"), Symbol.intern(null, "p").withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Process")})), Symbol.intern(null, "ms"))})), RT.keyword(null, "line"), 574, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateQuitMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 593, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateInstallRunVar = (Var)(Var)RT.var("boothview.stage", "update-install-run!");
        updateInstallRunMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 599, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateMessageVar = (Var)(Var)RT.var("boothview.stage", "update-message");
        updateMessageMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "r"), Symbol.intern(null, "own"), Symbol.intern(null, "platform"))})), RT.keyword(null, "line"), 647, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateWordsVar = (Var)(Var)RT.var("boothview.stage", "update-words");
        updateWordsMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "r"))})), RT.keyword(null, "line"), 670, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateInstallWordsVar = (Var)(Var)RT.var("boothview.stage", "update-install-words");
        updateInstallWordsMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "d")), Tuple.create(Symbol.intern(null, "d"), Symbol.intern(null, "platform"))})), RT.keyword(null, "line"), 676, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateDownloadVar = (Var)(Var)RT.var("boothview.stage", "update-download!");
        updateDownloadMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 709, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateButtonVar = (Var)(Var)RT.var("boothview.stage", "update-button");
        // The title argument is hinted as String, and the arity's return is tagged
        // javax.swing.JButton.
        updateButtonMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(Symbol.intern(null, "title").withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")})), Symbol.intern(null, "f"))).withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "javax.swing.JButton")}))})), RT.keyword(null, "line"), 716, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        quitOkVar = (Var)(Var)RT.var("boothview.stage", "quit-ok?");
        // The only declared-only map in this class whose Var is not later given a replacement map
        // or a root.
        quitOkMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 721, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateInstallAskVar = (Var)(Var)RT.var("boothview.stage", "update-install-ask!");
        updateInstallAskMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 723, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateInstallVar = (Var)(Var)RT.var("boothview.stage", "update-install!");
        updateInstallMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 740, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateMenuInstallVar = (Var)(Var)RT.var("boothview.stage", "update-menu-install");
        updateMenuInstallMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 762, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateNoteMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "r"))})), RT.keyword(null, "line"), 775, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateAskVar = (Var)(Var)RT.var("boothview.stage", "update-ask!");
        updateAskMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 808, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        updateWhatIsSentVar = (Var)(Var)RT.var("boothview.stage", "UPDATE-WHAT-IS-SENT");
        // Private metadata for the description constant.
        updateWhatIsSentMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 818, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
        // Looked up once and used only to build UPDATE-WHAT-IS-SENT.
        coreStrVar = (Var)(Var)RT.var("clojure.core", "str");
        updatePrefsPartVar = (Var)(Var)RT.var("boothview.stage", "update-prefs-part");
        // A single zero-argument arity, the last metadata map built before load runs.
        updatePrefsPartMeta = (AFn)(AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 826, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "boothview_update.clj"});
    }
}
