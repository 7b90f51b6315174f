package apphost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * One run of the app on the stand-in device, driven from standard input (see AppHost):
 * {@code show}, {@code tap <id|text>}, {@code tap <id> <n>} (the n-th view with that id),
 * {@code type <id|text> <text>}, {@code touch <id|text> <x-share>} (a touch at that share of the
 * view's width), {@code back}, {@code wait <ms>}, {@code quit}. It ends on quit or end of input. A tap
 * also reaches an empty picker field by its hint, a type a form row's field by the row's id (see {@link Fields}).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceCamera.class, DeviceMatrix.class})
public class AppSession {

    @Test
    public void run() throws Exception {
        DeviceParts.install();
        DeviceAlbum.put();
        Device device = new Device(System.out).launch();
        System.out.print(device.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 3);
            String command = words[0];
            try {
                if (command.isEmpty()) {
                    continue;
                } else if (command.equals("quit")) {
                    break;
                } else if (command.equals("tap") && words.length == 3 && words[2].matches("\\d+")
                        && device.find(words[1] + " " + words[2]) == null) {
                    device.tap(words[1], Integer.parseInt(words[2]));
                } else if (command.equals("tap") && words.length > 1) {
                    Fields.tap(device, line.trim().substring(4).trim());
                } else if (command.equals("type") && words.length > 2) {
                    Fields.type(device, words[1], words[2]);
                } else if (command.equals("touch") && words.length > 2) {
                    device.touch(words[1], Float.parseFloat(words[2]));
                } else if (command.equals("back")) {
                    device.back();
                } else if (command.equals("wait")) {
                    device.settle(words.length > 1 ? Long.parseLong(words[1]) : 1000);
                } else if (!command.equals("show")) {
                    System.out.println("commands: show | tap <id|text> [n] | type <id|text> <text> | touch <id|text> <x-share> | back | wait <ms> | quit");
                    continue;
                }
            } catch (RuntimeException e) {
                System.out.println("[device] " + e);
            }
            System.out.print(device.screen());
        }
    }
}
