/*
 * Holds a fixed table of labels for each client language code and resolves keys against the
 * language the client currently reports. The static block fills translations once during class
 * initialisation, and nothing shown adds or removes entries afterwards. get reads field_1883 from
 * the client options on each call, so a language switch takes effect on the next lookup. An
 * unknown language code falls back to the en_us map, and a key missing from the chosen map comes
 * back as the key string itself. translate and getDirectionText both resolve through get.
 */
package com.bramefen.lang;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2350;
import net.minecraft.class_310;

/**
 * Gestionnaire de traductions pour EssentialF3.
 * Supporte plusieurs langues et détecte automatiquement la langue du client.
 */
@Environment(EnvType.CLIENT)
public class LanguageManager {
    
    /**
     * The outer key is a lowercase language code such as fr_fr, and the inner map goes from label
     * key to display text. Two codes may share one inner map, as the Norwegian entries do.
     */
    private static final Map<String, Map<String, String>> translations = new HashMap<>();
    
    static {
        // Runs once when the class is first loaded, before any static method body can execute, so
        // get never sees an empty table.
        initTranslations();
    }
    
    /**
     * Builds one map per language and registers it under its code. Values are plain strings with
     * no placeholders, so callers append the colon and the numbers themselves.
     */
    private static void initTranslations() {
        // Français
        Map<String, String> fr = new HashMap<>();
        // Every map stores the axis labels as the plain letters X, Y and Z.
        fr.put("coords.x", "X");
        fr.put("coords.y", "Y");
        fr.put("coords.z", "Z");
        fr.put("biome", "Biome");
        fr.put("direction", "Direction");
        fr.put("direction.north", "Nord");
        fr.put("direction.south", "Sud");
        fr.put("direction.east", "Est");
        fr.put("direction.west", "Ouest");
        // getDirectionText shows this value for any facing outside its four cases.
        fr.put("direction.unknown", "Inconnu");
        fr.put("ram", "RAM");
        fr.put("fps", "FPS");
        // The keys from here down to the command messages exist only in the French, English,
        // Spanish and German maps. Under any other supported language, get returns the key text
        // itself: essentialf3.config.back under it_it yields essentialf3.config.back, not Back.
        fr.put("essentialf3.config.title", "Configuration EssentialF3");
        fr.put("essentialf3.config.show_fps", "Afficher FPS");
        fr.put("essentialf3.config.show_coordinates", "Afficher coordonnées");
        fr.put("essentialf3.config.hide_xz", "Masquer X et Z");
        fr.put("essentialf3.config.show_ram", "Afficher RAM");
        fr.put("essentialf3.config.text_scale", "Taille du texte");
        fr.put("essentialf3.config.back", "Retour");
        fr.put("essentialf3.key.open_config", "Ouvrir configuration EssentialF3");
        fr.put("essentialf3.category", "EssentialF3");
        // Chat messages carry their § formatting prefixes inside the translated text, with the
        // same prefixes in each of the four languages that define them.
        fr.put("essentialf3.command.config_opened", "§e[EssentialF3] §7Interface de configuration ouverte.");
        fr.put("command.posoff.hidden", "§e[EssentialF3] §7Les coordonnées X et Z sont maintenant masquées.");
        fr.put("command.posoff.shown", "§e[EssentialF3] §7Les coordonnées X et Z sont maintenant affichées.");
        // Registered under the lowercase form of the code, to match the toLowerCase applied in
        // get.
        translations.put("fr_fr", fr);
        
        // English (default)
        Map<String, String> en = new HashMap<>();
        // en_us is also the fallback map in get and must stay registered; without it, a lookup
        // under an unsupported language would find a null map.
        en.put("coords.x", "X");
        en.put("coords.y", "Y");
        en.put("coords.z", "Z");
        en.put("biome", "Biome");
        en.put("direction", "Direction");
        en.put("direction.north", "North");
        en.put("direction.south", "South");
        en.put("direction.east", "East");
        en.put("direction.west", "West");
        en.put("direction.unknown", "Unknown");
        en.put("ram", "RAM");
        en.put("fps", "FPS");
        en.put("essentialf3.config.title", "EssentialF3 Configuration");
        en.put("essentialf3.config.show_fps", "Show FPS");
        en.put("essentialf3.config.show_coordinates", "Show Coordinates");
        en.put("essentialf3.config.hide_xz", "Hide X and Z");
        en.put("essentialf3.config.show_ram", "Show RAM");
        en.put("essentialf3.config.text_scale", "Text Scale");
        en.put("essentialf3.config.back", "Back");
        en.put("essentialf3.key.open_config", "Open EssentialF3 Configuration");
        en.put("essentialf3.category", "EssentialF3");
        en.put("essentialf3.command.config_opened", "§e[EssentialF3] §7Configuration interface opened.");
        en.put("command.posoff.hidden", "§e[EssentialF3] §7X and Z coordinates are now hidden.");
        en.put("command.posoff.shown", "§e[EssentialF3] §7X and Z coordinates are now shown.");
        translations.put("en_us", en);
        
        // Español
        Map<String, String> es = new HashMap<>();
        // Spanish repeats the full key set of French and English, so the config and command texts
        // are translated too.
        es.put("coords.x", "X");
        es.put("coords.y", "Y");
        es.put("coords.z", "Z");
        es.put("biome", "Bioma");
        es.put("direction", "Dirección");
        es.put("direction.north", "Norte");
        es.put("direction.south", "Sur");
        es.put("direction.east", "Este");
        es.put("direction.west", "Oeste");
        es.put("direction.unknown", "Desconocido");
        es.put("ram", "RAM");
        es.put("fps", "FPS");
        es.put("essentialf3.config.title", "Configuración EssentialF3");
        es.put("essentialf3.config.show_fps", "Mostrar FPS");
        es.put("essentialf3.config.show_coordinates", "Mostrar coordenadas");
        es.put("essentialf3.config.hide_xz", "Ocultar X y Z");
        es.put("essentialf3.config.show_ram", "Mostrar RAM");
        es.put("essentialf3.config.text_scale", "Escala del texto");
        es.put("essentialf3.config.back", "Volver");
        es.put("essentialf3.key.open_config", "Abrir configuración EssentialF3");
        es.put("essentialf3.category", "EssentialF3");
        es.put("essentialf3.command.config_opened", "§e[EssentialF3] §7Interfaz de configuración abierta.");
        es.put("command.posoff.hidden", "§e[EssentialF3] §7Las coordenadas X y Z ahora están ocultas.");
        es.put("command.posoff.shown", "§e[EssentialF3] §7Las coordenadas X y Z ahora están visibles.");
        // Registered as es_es only, so a client reporting another Spanish code misses this map and
        // falls back to English.
        translations.put("es_es", es);
        
        // Deutsch
        Map<String, String> de = new HashMap<>();
        de.put("coords.x", "X");
        de.put("coords.y", "Y");
        de.put("coords.z", "Z");
        de.put("biome", "Biom");
        de.put("direction", "Richtung");
        de.put("direction.north", "Norden");
        de.put("direction.south", "Süden");
        de.put("direction.east", "Osten");
        de.put("direction.west", "Westen");
        de.put("direction.unknown", "Unbekannt");
        de.put("ram", "RAM");
        de.put("fps", "FPS");
        de.put("essentialf3.config.title", "EssentialF3 Konfiguration");
        de.put("essentialf3.config.show_fps", "FPS anzeigen");
        de.put("essentialf3.config.show_coordinates", "Koordinaten anzeigen");
        de.put("essentialf3.config.hide_xz", "X und Z verstecken");
        de.put("essentialf3.config.show_ram", "RAM anzeigen");
        de.put("essentialf3.config.text_scale", "Textgröße");
        de.put("essentialf3.config.back", "Zurück");
        de.put("essentialf3.key.open_config", "EssentialF3 Konfiguration öffnen");
        de.put("essentialf3.category", "EssentialF3");
        de.put("essentialf3.command.config_opened", "§e[EssentialF3] §7Konfigurationsoberfläche geöffnet.");
        de.put("command.posoff.hidden", "§e[EssentialF3] §7X- und Z-Koordinaten sind jetzt ausgeblendet.");
        de.put("command.posoff.shown", "§e[EssentialF3] §7X- und Z-Koordinaten werden jetzt angezeigt.");
        translations.put("de_de", de);
        
        // Italiano
        Map<String, String> it = new HashMap<>();
        // Nord, Sud and Est match the French values, but each language keeps its own map, so
        // editing one never changes another.
        it.put("coords.x", "X");
        it.put("coords.y", "Y");
        it.put("coords.z", "Z");
        it.put("biome", "Bioma");
        it.put("direction", "Direzione");
        it.put("direction.north", "Nord");
        it.put("direction.south", "Sud");
        it.put("direction.east", "Est");
        it.put("direction.west", "Ovest");
        it.put("direction.unknown", "Sconosciuto");
        it.put("ram", "RAM");
        it.put("fps", "FPS");
        translations.put("it_it", it);
        
        // Português (Brasil)
        Map<String, String> pt = new HashMap<>();
        // Registered under pt_br only, so a client reporting pt_pt falls back to English rather
        // than to this map.
        pt.put("coords.x", "X");
        pt.put("coords.y", "Y");
        pt.put("coords.z", "Z");
        pt.put("biome", "Bioma");
        pt.put("direction", "Direção");
        pt.put("direction.north", "Norte");
        pt.put("direction.south", "Sul");
        pt.put("direction.east", "Leste");
        pt.put("direction.west", "Oeste");
        pt.put("direction.unknown", "Desconhecido");
        pt.put("ram", "RAM");
        pt.put("fps", "FPS");
        translations.put("pt_br", pt);
        
        // Русский
        Map<String, String> ru = new HashMap<>();
        ru.put("coords.x", "X");
        ru.put("coords.y", "Y");
        ru.put("coords.z", "Z");
        ru.put("biome", "Биом");
        ru.put("direction", "Направление");
        ru.put("direction.north", "Север");
        ru.put("direction.south", "Юг");
        ru.put("direction.east", "Восток");
        ru.put("direction.west", "Запад");
        ru.put("direction.unknown", "Неизвестно");
        // Russian and, below, Chinese translate the RAM label; every other map keeps RAM
        // unchanged.
        ru.put("ram", "ОЗУ");
        ru.put("fps", "FPS");
        translations.put("ru_ru", ru);
        
        // 中文
        Map<String, String> zh = new HashMap<>();
        zh.put("coords.x", "X");
        zh.put("coords.y", "Y");
        zh.put("coords.z", "Z");
        zh.put("biome", "生物群系");
        zh.put("direction", "方向");
        zh.put("direction.north", "北");
        zh.put("direction.south", "南");
        zh.put("direction.east", "东");
        zh.put("direction.west", "西");
        zh.put("direction.unknown", "未知");
        zh.put("ram", "内存");
        // FPS stays FPS in every map, including those that translate RAM.
        zh.put("fps", "FPS");
        translations.put("zh_cn", zh);
        
        // 日本語
        Map<String, String> ja = new HashMap<>();
        ja.put("coords.x", "X");
        ja.put("coords.y", "Y");
        ja.put("coords.z", "Z");
        ja.put("biome", "バイオーム");
        ja.put("direction", "方向");
        ja.put("direction.north", "北");
        ja.put("direction.south", "南");
        ja.put("direction.east", "東");
        ja.put("direction.west", "西");
        ja.put("direction.unknown", "不明");
        ja.put("ram", "RAM");
        ja.put("fps", "FPS");
        translations.put("ja_jp", ja);
        
        // 한국어
        Map<String, String> ko = new HashMap<>();
        ko.put("coords.x", "X");
        ko.put("coords.y", "Y");
        ko.put("coords.z", "Z");
        ko.put("biome", "생물군계");
        ko.put("direction", "방향");
        ko.put("direction.north", "북");
        ko.put("direction.south", "남");
        ko.put("direction.east", "동");
        ko.put("direction.west", "서");
        // Values may contain spaces, as the Korean unknown label does; the renderer appends them
        // after a colon with no further processing.
        ko.put("direction.unknown", "알 수 없음");
        ko.put("ram", "RAM");
        ko.put("fps", "FPS");
        translations.put("ko_kr", ko);
        
        // Nederlands
        Map<String, String> nl = new HashMap<>();
        nl.put("coords.x", "X");
        nl.put("coords.y", "Y");
        nl.put("coords.z", "Z");
        nl.put("biome", "Bioom");
        nl.put("direction", "Richting");
        nl.put("direction.north", "Noord");
        nl.put("direction.south", "Zuid");
        nl.put("direction.east", "Oost");
        nl.put("direction.west", "West");
        nl.put("direction.unknown", "Onbekend");
        nl.put("ram", "RAM");
        nl.put("fps", "FPS");
        translations.put("nl_nl", nl);
        
        // Svenska
        Map<String, String> sv = new HashMap<>();
        sv.put("coords.x", "X");
        sv.put("coords.y", "Y");
        sv.put("coords.z", "Z");
        sv.put("biome", "Biom");
        sv.put("direction", "Riktning");
        sv.put("direction.north", "Nord");
        sv.put("direction.south", "Syd");
        sv.put("direction.east", "Öst");
        sv.put("direction.west", "Väst");
        sv.put("direction.unknown", "Okänd");
        sv.put("ram", "RAM");
        sv.put("fps", "FPS");
        translations.put("sv_se", sv);
        
        // Norsk
        Map<String, String> no = new HashMap<>();
        no.put("coords.x", "X");
        no.put("coords.y", "Y");
        no.put("coords.z", "Z");
        no.put("biome", "Biom");
        no.put("direction", "Retning");
        no.put("direction.north", "Nord");
        no.put("direction.south", "Syd");
        no.put("direction.east", "Øst");
        no.put("direction.west", "Vest");
        no.put("direction.unknown", "Ukjent");
        no.put("ram", "RAM");
        no.put("fps", "FPS");
        // Registered under both Norwegian codes the client reports, Bokmål and Nynorsk.
        translations.put("nb_no", no);
        // Both codes point at the same map object, so an edit to one Norwegian entry shows under
        // both codes.
        translations.put("nn_no", no);
        
        // Dansk
        Map<String, String> da = new HashMap<>();
        da.put("coords.x", "X");
        da.put("coords.y", "Y");
        da.put("coords.z", "Z");
        da.put("biome", "Biom");
        da.put("direction", "Retning");
        da.put("direction.north", "Nord");
        da.put("direction.south", "Syd");
        da.put("direction.east", "Øst");
        da.put("direction.west", "Vest");
        da.put("direction.unknown", "Ukendt");
        da.put("ram", "RAM");
        da.put("fps", "FPS");
        // Danish shares several spellings with the Norwegian map but is a separate map under its
        // own code.
        translations.put("da_dk", da);
        
        // Suomi
        Map<String, String> fi = new HashMap<>();
        fi.put("coords.x", "X");
        fi.put("coords.y", "Y");
        fi.put("coords.z", "Z");
        fi.put("biome", "Biomi");
        fi.put("direction", "Suunta");
        fi.put("direction.north", "Pohjoinen");
        fi.put("direction.south", "Etelä");
        fi.put("direction.east", "Itä");
        fi.put("direction.west", "Länsi");
        fi.put("direction.unknown", "Tuntematon");
        fi.put("ram", "RAM");
        fi.put("fps", "FPS");
        translations.put("fi_fi", fi);
        
        // Polski
        Map<String, String> pl = new HashMap<>();
        pl.put("coords.x", "X");
        pl.put("coords.y", "Y");
        pl.put("coords.z", "Z");
        pl.put("biome", "Biom");
        pl.put("direction", "Kierunek");
        pl.put("direction.north", "Północ");
        pl.put("direction.south", "Południe");
        pl.put("direction.east", "Wschód");
        pl.put("direction.west", "Zachód");
        pl.put("direction.unknown", "Nieznany");
        pl.put("ram", "RAM");
        pl.put("fps", "FPS");
        translations.put("pl_pl", pl);
        
        // Čeština
        Map<String, String> cs = new HashMap<>();
        cs.put("coords.x", "X");
        cs.put("coords.y", "Y");
        cs.put("coords.z", "Z");
        cs.put("biome", "Biom");
        cs.put("direction", "Směr");
        cs.put("direction.north", "Sever");
        cs.put("direction.south", "Jih");
        cs.put("direction.east", "Východ");
        cs.put("direction.west", "Západ");
        cs.put("direction.unknown", "Neznámý");
        cs.put("ram", "RAM");
        cs.put("fps", "FPS");
        // Czech and Slovak are registered separately even where their values match, so each code
        // resolves to its own map.
        translations.put("cs_cz", cs);
        
        // Slovenčina
        Map<String, String> sk = new HashMap<>();
        sk.put("coords.x", "X");
        sk.put("coords.y", "Y");
        sk.put("coords.z", "Z");
        sk.put("biome", "Biom");
        sk.put("direction", "Smer");
        sk.put("direction.north", "Sever");
        sk.put("direction.south", "Juh");
        sk.put("direction.east", "Východ");
        sk.put("direction.west", "Západ");
        sk.put("direction.unknown", "Neznámy");
        sk.put("ram", "RAM");
        sk.put("fps", "FPS");
        translations.put("sk_sk", sk);
        
        // Magyar
        Map<String, String> hu = new HashMap<>();
        hu.put("coords.x", "X");
        hu.put("coords.y", "Y");
        hu.put("coords.z", "Z");
        hu.put("biome", "Biom");
        hu.put("direction", "Irány");
        hu.put("direction.north", "Észak");
        hu.put("direction.south", "Dél");
        hu.put("direction.east", "Kelet");
        hu.put("direction.west", "Nyugat");
        hu.put("direction.unknown", "Ismeretlen");
        hu.put("ram", "RAM");
        hu.put("fps", "FPS");
        translations.put("hu_hu", hu);
        
        // Türkçe
        Map<String, String> tr = new HashMap<>();
        tr.put("coords.x", "X");
        tr.put("coords.y", "Y");
        tr.put("coords.z", "Z");
        tr.put("biome", "Biyom");
        tr.put("direction", "Yön");
        tr.put("direction.north", "Kuzey");
        tr.put("direction.south", "Güney");
        tr.put("direction.east", "Doğu");
        tr.put("direction.west", "Batı");
        tr.put("direction.unknown", "Bilinmeyen");
        tr.put("ram", "RAM");
        tr.put("fps", "FPS");
        // Turkish is the last map; the table ends with 21 codes over 20 maps, because the two
        // Norwegian codes share one.
        translations.put("tr_tr", tr);
    }
    
    /**
     * Obtient une traduction selon la langue du client
     */
    public static String get(String key) {
        // The client is fetched through method_1551 on every lookup, so each overlay frame does
        // one fetch per label it resolves.
        class_310 client = class_310.method_1551();
        // field_1883 is lowercased because the table keys are all lowercase; a code not in the
        // table, such as fr_ca, finds no map here.
        String langCode = client.field_1690.field_1883.toLowerCase();
        
        // Fallback vers anglais si la langue n'est pas supportée
        Map<String, String> langMap = translations.get(langCode);
        // Only an unregistered language code reaches this fallback; a registered language that
        // lacks a key does not switch to English.
        if (langMap == null) {
            langMap = translations.get("en_us");
        }
        
        // getOrDefault returns the key itself when it is missing. For example, get("biome") under
        // de_de yields Biom, while get("essentialf3.config.title") under ru_ru yields
        // essentialf3.config.title.
        return langMap.getOrDefault(key, key);
    }
    
    /**
     * Alias pour get()
     */
    public static String translate(String key) {
        // Delegates unchanged, so it follows the same language and fallback rules as get.
        return get(key);
    }
    
    /**
     * Obtient le texte d'une direction selon la langue
     */
    public static String getDirectionText(class_2350 direction) {
        // Only four class_2350 constants have their own label, and each branch goes through get,
        // so the facing that the renderer passes in comes back in the client's language.
        return switch (direction) {
            case field_11043 -> get("direction.north");
            case field_11035 -> get("direction.south");
            case field_11034 -> get("direction.east");
            case field_11039 -> get("direction.west");
            // Every other class_2350 constant lands here and shows the translated unknown label,
            // for example Inconnu under fr_fr.
            default -> get("direction.unknown");
        };
    }
}
