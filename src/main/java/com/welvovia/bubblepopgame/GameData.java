/*
 * Keeps one game in a lazily made singleton that GameView drives through pop and tick. After
 * setInstanceNull, the next getInstance starts afresh with a new random board, type 0 and 50 taps,
 * so setGameType has to follow it. getDataMatrix hands out the live array, so its readers see
 * every pop at once.
 */
package com.welvovia.bubblepopgame;

import java.util.Random;

/**
 * The shared state of one game: a board of 10 rows and 8 columns of colours 1 to 4, the score and
 * what is left of the game type's budget: 50 taps in type 0, 20 taps in type 1, 60 seconds in
 * type 2.
 */
public class GameData
{

    public static final int ROWS = 10;
    public static final int COLS = 8;
    private static GameData instance;
    private final Random random = new Random();
    private final int data[][] = new int[ROWS][COLS];
    private int gameType;
    private int score;
    private int tapRemains = 50;
    private int timeRemaining = 60;

    private GameData()
    {
        for (int i = 0; i < ROWS; i++)
            for (int j = 0; j < COLS; j++)
                data[i][j] = 1 + random.nextInt(4);
    }

    public static synchronized GameData getInstance()
    {
        if (instance == null)
            instance = new GameData();
        return instance;
    }

    /**
     * The next getInstance() makes a fresh game.
     */
    public static synchronized void setInstanceNull()
    {
        instance = null;
    }

    public void setGameType(int type)
    {
        gameType = type;
        // Only the taps are reset: type 1 gets 20 and other types get 50, while time and score
        // keep their values.
        tapRemains = type == 1 ? 20 : 50;
    }

    public int getGameType()
    {
        return gameType;
    }

    public int getScore()
    {
        return score;
    }

    public int getTapRemains()
    {
        return tapRemains;
    }

    public int getTimeRemaining()
    {
        return timeRemaining;
    }

    public int[][] getDataMatrix()
    {
        return data;
    }

    /**
     * Pops the group of same-coloured bubbles that holds the tapped one when it has two or more:
     * the score rises by the square of its size, one tap is spent outside type 2, the bubbles above
     * fall into the gaps and new ones fill each column from the top. A lone bubble costs nothing.
     */
    public boolean pop(int row, int col)
    {
        if (isGameOver())
            return false;
        boolean group[][] = new boolean[ROWS][COLS];
        int n = mark(row, col, data[row][col], group);
        if (n < 2)
            return false;
        // A group of 3 adds 9 and a group of 5 adds 25.
        score += n * n;
        if (gameType != 2)
            tapRemains--;
        for (int j = 0; j < COLS; j++)
        {
            // k is the next free row counted from the bottom. Survivors are copied down in order,
            // and the rows above k are refilled. Popping rows 5 and 9 of a column moves rows 6 to
            // 8 down one and rows 0 to 4 down two, then refills rows 0 and 1.
            int k = ROWS;
            for (int i = ROWS - 1; i >= 0; i--)
                if (!group[i][j])
                    data[--k][j] = data[i][j];
            while (k > 0)
                data[--k][j] = 1 + random.nextInt(4);
        }
        return true;
    }

    /**
     * Spreads from the tapped cell to its four neighbours, stopping at the edges, at cells already
     * marked and at other colours, so each cell of the group is counted once.
     */
    private int mark(int row, int col, int colour, boolean group[][])
    {
        if (row < 0 || row >= ROWS || col < 0 || col >= COLS || group[row][col] || data[row][col] != colour)
            return 0;
        group[row][col] = true;
        return 1 + mark(row - 1, col, colour, group) + mark(row + 1, col, colour, group) + mark(row, col - 1, colour, group) + mark(row, col + 1, colour, group);
    }

    /**
     * One second of the time limit game.
     */
    public void tick()
    {
        // Time stops at 0, and games of other types ignore ticks.
        if (gameType == 2 && timeRemaining > 0)
            timeRemaining--;
    }

    private int budgetLeft()
    {
        return gameType == 2 ? timeRemaining : tapRemains;
    }

    /**
     * Over when the taps or seconds are spent, or when no two neighbours share a colour.
     */
    public boolean isGameOver()
    {
        if (budgetLeft() <= 0)
            return true;
        // Comparing each cell only with the one below and the one to its right covers every
        // adjacent pair once; the first match found means a group still exists.
        for (int i = 0; i < ROWS; i++)
            for (int j = 0; j < COLS; j++)
                if (i + 1 < ROWS && data[i + 1][j] == data[i][j] || j + 1 < COLS && data[i][j + 1] == data[i][j])
                    return false;
        return true;
    }

    public int getBonus()
    {
        // Ten points for each unused tap or second: 20 taps left give 200, and a time game ending
        // at 0 gives 0.
        return budgetLeft() * 10;
    }
}
