// Stand-in for Minecraft's client start with Fabric Loader: the runner. It loads the mods named by
// fabric.mod.json, calls their "main" then "client" entrypoints, then takes host commands, one a line,
// from standard input and runs one client tick after each. See README.md for the commands.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1132;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import javax.imageio.ImageIO;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Main {
    private static final class_310 CLIENT = class_310.method_1551();
    private static CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
    private static final FabricClientCommandSource SOURCE = new FabricClientCommandSource() {
        @Override
        public void sendFeedback(class_2561 message) {
            CLIENT.print("[chat] " + message.getString());
        }

        @Override
        public void sendError(class_2561 message) {
            CLIENT.print("[chat error] " + message.getString());
        }
    };
    private static int mouseX;
    private static int mouseY;

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            handle(line).forEach(System.out::println);
        }
    }

    /** Reads fabric.mod.json from the class path and runs the mod's entrypoints, "main" first. */
    public static void start() throws Exception {
        JsonObject mod;
        try (var reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        class_2561.NAMESPACES.add(mod.get("id").getAsString());
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (String kind : List.of("main", "client")) {
            for (JsonElement entry : entrypoints.getAsJsonArray(kind)) {
                // Only a class name with a no-argument constructor works; Fabric Loader also takes
                // Class::member references.
                Object initializer = Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance();
                // The interface, not the list, picks the call here; Fabric Loader calls
                // onInitialize for main entries and onInitializeClient for client ones.
                if (initializer instanceof ModInitializer main) {
                    main.onInitialize();
                } else {
                    ((ClientModInitializer) initializer).onInitializeClient();
                }
            }
        }
    }

    /** Runs one host command and one client tick; returns the lines the host printed. */
    public static List<String> handle(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            run(line, words);
        } catch (RuntimeException | IOException e) {
            CLIENT.print("[error] " + e);
        }
        // One tick per host command and no START_CLIENT_TICK; Minecraft ticks twenty times a
        // second and fires both.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
        List<String> printed = new ArrayList<>(CLIENT.printed);
        CLIENT.printed.clear();
        return printed;
    }

    private static void run(String line, String[] words) throws IOException {
        class_437 screen = CLIENT.field_1755;
        switch (words[0]) {
            case "join" -> {
                CLIENT.field_1687 = new class_638(key("overworld"));
                CLIENT.field_1724 = words.length < 4 ? new class_746(CLIENT.field_1687, 0.5, 64, 0.5)
                        : new class_746(CLIENT.field_1687, number(words[1]), number(words[2]), number(words[3]));
                dispatcher = new CommandDispatcher<>();
                ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157());
            }
            case "leave" -> {
                CLIENT.field_1724 = null;
                CLIENT.field_1687 = null;
            }
            case "tp" -> {
                CLIENT.field_1724.x = number(words[1]);
                CLIENT.field_1724.y = number(words[2]);
                CLIENT.field_1724.z = number(words[3]);
            }
            case "look" -> CLIENT.field_1724.yaw = (float) number(words[1]);
            case "biome" -> CLIENT.field_1687.biomes.put(CLIENT.field_1724.method_24515().x() + ","
                    + CLIENT.field_1724.method_24515().z(), key(words[1]));
            case "dimension" -> CLIENT.field_1687.dimension = key(words[1]);
            case "lang" -> CLIENT.field_1690.field_1883 = words[1];
            case "mode" -> CLIENT.field_1724.gameMode = words[1];
            case "op" -> CLIENT.field_1724.permissionLevel = Integer.parseInt(words[1]);
            case "server" -> CLIENT.server = words[1].equals("single") ? new class_1132() : null;
            case "size" -> {
                // Taken as the scaled size with no GUI scale; Minecraft derives the scaled size
                // from the window size and GUI scale.
                CLIENT.method_22683().width = Integer.parseInt(words[1]);
                CLIENT.method_22683().height = Integer.parseInt(words[2]);
                if (screen != null) {
                    screen.init(CLIENT, CLIENT.method_22683().width, CLIENT.method_22683().height);
                }
            }
            case "key" -> {
                if (screen != null) {
                    screen.method_25404(Integer.parseInt(words[1]), 0, 0);
                } else {
                    class_304.press(Integer.parseInt(words[1]));
                }
            }
            case "click" -> {
                mouse(words[1], words[2]);
                if (screen != null) {
                    screen.method_25402(mouseX, mouseY, 0);
                    screen.method_25406(mouseX, mouseY, 0);
                }
            }
            case "drag" -> {
                mouse(words[1], words[2]);
                if (screen != null) {
                    screen.method_25402(mouseX, mouseY, 0);
                    int startX = mouseX;
                    int startY = mouseY;
                    mouse(words[3], words[4]);
                    // One drag event carries the whole move; Minecraft sends one for each mouse
                    // movement while the button is held.
                    screen.method_25403(mouseX, mouseY, 0, mouseX - startX, mouseY - startY);
                    screen.method_25406(mouseX, mouseY, 0);
                }
            }
            case "type" -> {
                if (screen != null) {
                    line.replaceFirst("^\\s*type ?", "").chars().forEach(c -> screen.charTyped((char) c));
                }
            }
            case "frame" -> CLIENT.printed.addAll(frame().draws);
            case "shot" -> ImageIO.write(frame().paint(CLIENT.method_22683().width, CLIENT.method_22683().height),
                    "png", new File(words[1]));
            default -> {
                if (words[0].startsWith("/")) {
                    try {
                        // A command this dispatcher does not know becomes a chat error; Fabric
                        // passes such a command on to the server.
                        dispatcher.execute(line.trim().substring(1), SOURCE);
                    } catch (CommandSyntaxException e) {
                        CLIENT.print("[chat error] " + e.getMessage());
                    }
                } else if (!words[0].isEmpty()) {
                    CLIENT.print("[error] unknown host command: " + words[0]);
                }
            }
        }
    }

    /** Draws one frame: the HUD, then the open screen. */
    private static class_332 frame() {
        class_332 context = new class_332();
        // Frames are drawn only for frame and shot, so the frames-per-second count counts those
        // within the last second.
        CLIENT.frameDrawn();
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        if (CLIENT.field_1755 != null) {
            CLIENT.field_1755.method_25394(context, mouseX, mouseY, 0);
        }
        return context;
    }

    private static double number(String word) {
        return Double.parseDouble(word);
    }

    private static <T> class_5321<T> key(String id) {
        return new class_5321<>(class_2960.parse(id));
    }

    private static void mouse(String x, String y) {
        mouseX = Integer.parseInt(x);
        mouseY = Integer.parseInt(y);
    }
}
