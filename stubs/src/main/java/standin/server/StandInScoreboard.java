// Stand-in for a Bukkit server (see README): the host's part that HeadHunt needs, and no more.
package standin.server;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

/** A board of teams and objectives; a score is the value of one entry in one objective. */
public class StandInScoreboard implements Scoreboard {
    private final Map<String, Set<String>> teams = new LinkedHashMap<>();
    private final Map<String, StandInObjective> objectives = new LinkedHashMap<>();

    public Team registerNewTeam(String name) {
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("Team name '" + name + "' is already in use");
        }
        Set<String> entries = new HashSet<>();
        teams.put(name, entries);
        return entries::add;
    }

    /**
     * The criteria argument is ignored here, unlike Bukkit, which keeps it.
     */
    public Objective registerNewObjective(String name, String criteria) {
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
        }
        StandInObjective objective = new StandInObjective();
        objectives.put(name, objective);
        return objective;
    }

    public void resetScores(String entry) {
        for (StandInObjective objective : objectives.values()) {
            objective.scores.remove(entry);
        }
    }

    /** Prints the sidebar: its title, then each line with its score, highest first. */
    public void printSidebar(PrintStream out) {
        for (StandInObjective objective : objectives.values()) {
            if (objective.slot == DisplaySlot.SIDEBAR) {
                out.println(objective.displayName);
                objective.scores.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                        .forEach(line -> out.println("  " + line.getKey() + line.getValue()));
                return;
            }
        }
        out.println("No sidebar");
    }

    private static final class StandInObjective implements Objective {
        private final Map<String, Integer> scores = new LinkedHashMap<>();
        private DisplaySlot slot;
        /**
         * Null until set, unlike Bukkit, where it starts as the objective's name.
         */
        private String displayName;

        /**
         * Several objectives may share SIDEBAR here, unlike Bukkit, which keeps one objective per
         * slot.
         */
        public void setDisplaySlot(DisplaySlot slot) {
            this.slot = slot;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public Score getScore(String entry) {
            return score -> scores.put(entry, score);
        }
    }
}
