/*
 * Trains one peasant for the village on the chosen cell, once the village passes the checks on
 * owner, readiness and gold. If any village cell is empty or holds a tree, the peasant is trained
 * at home. Otherwise isValid tests bordering cells in shuffled order with an internal Move and
 * remembers the first that passes for perform to run. Calling perform without a fresh isValid uses
 * whatever flag and Move the last check left.
 */
package dalraNex.action;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.Player;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.VillagerType;
import dalraNex.cellContents.environment.Tree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles training and invading of peasants on player's turn:
 * checks gold value, trains peasants if the village has an empty cell,
 * otherwise invades a possible neighbouring cell
 *
 */
public class TrainPeasant implements IAction, Serializable {
    /**
     * The selected cell; it must hold the village itself.
     */
    Cell source;
    boolean invade=false;
    Move m;
    Cell dest;
    /**
     * The destination argument is dropped because the invasion target comes from isValid.
     */
    public void setCells(Cell src, Cell dst) {
        this.source=src;
    }

    public boolean isValid() {
        // Reset so an invasion found by an earlier call is not reused.
        invade=false;
        if(this.source==null)
            return false;
        if(!(this.source.getCellContent() instanceof Village))
            return false;
        Village srcVillage=this.source.getCellVillage();
        if(srcVillage==null)
            return false;
        if(!srcVillage.isFree())
            return false;
        Player p = Game.singleGame.getCurrentPlayer();
        if(p==null)
            return false;
        if(!srcVillage.getOwner().equals(p))
            return false;
        // Gold is only compared with the peasant cost here, not spent.
        if(srcVillage.getGold()<VillagerType.getVillagerCost(VillagerType.PEASANT))
            return false;
        else{
            List<Cell> emptyCells = new ArrayList<Cell>();
            List<Cell> neighbourCells = new ArrayList<Cell>();
            Cell curCell;
            for(int i=0; i<srcVillage.villageCells.size(); i++)
            {
                curCell = srcVillage.villageCells.get(i);
                // A tree cell counts as free space for the new peasant.
                if(curCell.getCellContent()==null || curCell.getCellContent() instanceof Tree)
                    emptyCells.add(curCell);
                Cell[] nbrs = curCell.getNeighbours();
                for(int j=0; j<nbrs.length; j++)
                    if(nbrs[j]!=null && !srcVillage.equals(nbrs[j].getCellVillage())
                            && !neighbourCells.contains(nbrs[j]))
                        neighbourCells.add(nbrs[j]);
            }
            // Training at home takes priority over any invasion.
            if(emptyCells.size()>0)
                return true;
            else if(neighbourCells.size()==0)
                return false;
            // Shuffling picks a random valid target rather than the first in scan order.
            Collections.shuffle(neighbourCells);
            boolean valid=false;
            for(int i =0; !valid && i<neighbourCells.size();i++)
            {
                m = new Move(srcVillage.getVillage_cell(),neighbourCells.get(i));
                // Move.isValid rejects a peasant entering another village's land, so a peasant can
                // only invade cells that no village owns.
                m.setInternalCall(VillagerType.PEASANT,srcVillage);
                if(m.isValid())
                {
                    valid=true;
                    invade=true;
                    dest = neighbourCells.get(i);
                }
            }
            if(valid)
                return true;
        }
        return false;
    }
    @Override
    public void perform() {
        // Runs the stored Move, which trains the peasant through the village and places it on the
        // target.
        if(invade)
            m.perform();
        else
        {
            Village srcVillage=this.source.getCellVillage();
            // Direct training; invade is false here.
            srcVillage.trainVillager(VillagerType.PEASANT,this.invade);
        }
    }
}
