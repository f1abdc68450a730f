package dalraNex.action;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.Player;
import dalraNex.cellContents.CellContent;
import dalraNex.cellContents.Tower;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.VillageType;
import dalraNex.cellContents.Villager;
import dalraNex.cellContents.VillagerType;
import dalraNex.cellContents.environment.Meadow;
import dalraNex.cellContents.environment.Sea;
import dalraNex.cellContents.environment.Tombstone;
import dalraNex.cellContents.environment.Tree;

import java.io.Serializable;
import java.util.List;

/**
 * Handles moving between cells, and their results
 * villagers can move between empty villager cells, can chop trees, can work on
 * cultivating tombstones in meadows, can combine two villages together, plant
 * meadows, split one village into two, or kill and take over an enemy village
 */
public class Move implements IAction, Serializable{
    /**
     * For invasions triggered by training, src is the training village's cell and vlgr is the
     * villager checked in place of src's content.
     */
    Cell dest, src;
    Villager vlgr; //training validation initiates move operation
    boolean internalCall;

    public Move(Cell src, Cell dst)
    {
        this.src=src;
        this.dest=dst;
    }
    @Override
    public void setCells(Cell src, Cell dst)
    {
        this.src=src;
        this.dest=dst;
    }
    /**
     * Prepares a move for a villager not yet on the board. isValid judges vlgr of type vType as if
     * it stood on src, and perform trains the real villager from the village at src.
     */
    public void setInternalCall(int vType,Village source) {
        this.internalCall=true;
        vlgr= new Villager(vType);
        vlgr.setVillage(source);
        vlgr.setAvailability(Game.singleGame.turn);
    }
    /**
     * validates Move can be performed
     * checks type, adjacency and alignment of villagers, enemy villages
     * availability of villagers
     * @return true if move valid, false otherwise
     */
    @Override
    public boolean isValid() {
        Village srcVillage=src.getCellVillage();
        Village destVillage = dest.getCellVillage();
        CellContent srcContent = src.getCellContent();
        CellContent destContent = dest.getCellContent();
        // Rules are checked in order and the first failure rejects. src must hold a villager
        // unless this is an internal call, dest must not be sea, the current player must own the
        // source village, and the village and villager must both be free.
        if(srcContent==null)
            return false;
        if(!((srcContent instanceof  Villager))&&!internalCall)
            return false;
        if(destContent instanceof Sea)
            return false;
        Villager v;
        if(internalCall)
            v=vlgr;
        else
            v=(Villager)srcContent;
        Player p = Game.singleGame.getCurrentPlayer();
        if(!srcVillage.getOwner().equals(p))
            return false;
        if(!srcVillage.isFree())
            return false;
        if(!(v.isFree() && v.getVillage().isFree()))
            return false;
        if(v.getType()==VillagerType.CANNON){ // cannons may only move to a neighbouring cell
            Cell[] nbrs=this.src.getNeighbours();
            boolean val=false;
            for (Cell nbr : nbrs) {
                if (nbr != null && nbr.equals(this.dest))
                {
                    val=true;
                    break;
                }
            }
            if(!val)
                return false;
        }
        // Type 5 never leaves its own village, so the cross-village rules below never apply to it.
        if(v.getType()==VillagerType.CANNON && !(srcVillage.equals(destVillage)))
            return false;

        // Within one village, a move may go onto empty land, meadows, trees and tombstones, but
        // never onto a tower, a village or another villager.
        if(srcVillage.equals(destVillage))
        {
            CellContent content =dest.getCellContent();
            if(content!=null) {
                if((content instanceof Tombstone || content instanceof Tree) && (v.getType()==VillagerType.KNIGHT || v.getType()==VillagerType.CANNON)) //knights and cannons cannot clear tombstones or chop trees
                    return false;
                if(content instanceof Tower || content instanceof Village
                        || content instanceof Villager)
                    return false;
            }
            return true;
        }
        // Outside its village, dest must border at least one cell of the source village.
        Cell[] neighbors = dest.getNeighbours();
        boolean isadjacent=false;
        for(int i=0; i<6;i++){
            if(neighbors[i]!=null && srcVillage.equals(neighbors[i].getCellVillage()))
            {
                isadjacent=true;
                break;
            }
        }
        if (!isadjacent) // check adjacency
            return false;
        // Unowned land can be taken by any type, including type 1.
        if(destVillage==null)
            return true;
        if (v.getType() == VillagerType.PEASANT) //peasants cannot take over land owned by another village
            return false;
        // The attacker must strictly outrank the strongest defender of dest. For example, type 4
        // against rank 3 passes, but type 3 against rank 3 fails.
        int enemyRank = highestRankAdjacentEnemy(p, this.dest);
        if (enemyRank == 0) // empty village land, take
            return true;
        if (v.getType() > enemyRank)
            return true;
        else
            return false;
    }

    /**
     * performs the actual move action
     * updates cells, changes ownerships of villages, splits and
     * combines surrounding villages
     * sets villagers availability to current turns+1
     */
    @Override
    public void perform() {
        Villager v;
        if(internalCall) {
            Village village = src.getCellVillage();
            // The villager placed is the one returned by trainVillager, not vlgr from
            // setInternalCall.
            v = village.trainVillager(vlgr.getType(),internalCall);
        }
        else
            v = (Villager) src.getCellContent();

        Village srcVillage = src.getCellVillage();
        Village destVillage = dest.getCellVillage();
        // Read before dest is given the villager below. Every branch dispatches on the content and
        // owner dest had before the move.
        CellContent destContent = dest.getCellContent();
        CellContent srcContent = this.src.getCellContent();

        // Type 5 spends its turn even when no branch below applies. Other types moving onto a
        // plain empty cell of their own village stay available.
        if(v.getType()==VillagerType.CANNON)
            v.setAvailability(Game.singleGame.turn+1);

        if(!srcVillage.equals(srcContent)) //if it is an internal move after training this will not be part of village cells
            this.src.setCellContent(null);
        this.dest.setCellContent(v);
        v.setPosition(dest);
        // Every capture below follows the same order: point dest at srcVillage, add dest to
        // srcVillage, then delete it from the old village, so both cell lists match the cell's
        // owner.
        if (destContent == null && this.dest.getCellMeadow() == null) {//dest content is null and no meadows
            if (destVillage == null) { // moving into un-owned cell
                this.dest.setVillage(srcVillage);
                srcVillage.addCell(this.dest);
                v.setAvailability(Game.singleGame.turn + 1);
            }
            else if (!srcVillage.equals(destVillage)) { // moving into another player cell
                this.dest.setVillage(srcVillage); // change cell owner
                srcVillage.addCell(this.dest); //add to peasant's owner cells
                destVillage.deleteCell(this.dest); //remove from previous owner cells
                v.setAvailability(Game.singleGame.turn + 1);
            }
        }
        else if (destContent instanceof Tree)//destination has a tree, chop tree if player owner else take over village
        {
            // The tree was already replaced by the villager above, so only the counters change
            // here.
            if (destVillage != null && srcVillage.equals(destVillage)) { // chop tree
                srcVillage.decrementTrees(1); //decrease trees count
                srcVillage.incrementWood(1); //increase wood count
                v.setAvailability(Game.singleGame.turn + 1);
            }
            else if(destVillage==null)
            {
                this.dest.setVillage(srcVillage);
                srcVillage.addCell(this.dest);
                srcVillage.incrementWood(1);
                v.setAvailability(Game.singleGame.turn + 1);
            }
            else { // move into enemy tree
                this.dest.setVillage(srcVillage); //change cell owner
                srcVillage.addCell(this.dest); // add cell to sole owner
                destVillage.deleteCell(this.dest); //delete cell from enemy
                destVillage.decrementTrees(1); //decrease enemy wood count
                srcVillage.incrementWood(1); // increase owner wood count
                v.setAvailability(Game.singleGame.turn + 1);
            }
        }
        else if (destContent instanceof Tombstone) {//destination has a tombstone, cultivate if player owner else capture
            if (destVillage != null && srcVillage.equals(destVillage)) {// cultivate the tombstone
                v.setAvailability(Game.singleGame.turn + 1);
            }
            else if(destVillage==null)
            {
                this.dest.setVillage(srcVillage);
                srcVillage.addCell(this.dest);
                v.setAvailability(Game.singleGame.turn + 1);
            }
            else //destination is enemy tombstone capture
            {
                this.dest.setVillage(srcVillage); //capture cell...change owner
                srcVillage.addCell(this.dest); // add ceel to sole owner
                destVillage.deleteCell(this.dest); //delete cell from enemy
                //stone remains on cell
                v.setAvailability(Game.singleGame.turn + 1);
            }
        }
        else if (destContent == null && this.dest.getCellMeadow() != null) {// destination has a meadow, check move type and ownership of destination village
            // Only types 4 and 5 remove the meadow. Other types keep it, and only the meadow
            // counts move between owners.
            if (v.getType() == VillagerType.CANNON || v.getType() == VillagerType.KNIGHT){//cannons and knights trample the meadow
                if (destVillage != null && srcVillage.equals(destVillage)) {//cultivate meadow
                    this.dest.setCellMeadow(null);//remove meadow from position
                    srcVillage.decrementMeadows(1); //decrease meadows count for sole owner
                    v.setAvailability(Game.singleGame.turn + 1);
                }
                else if(destVillage==null)//empty isle
                {
                    this.dest.setVillage(srcVillage);
                    this.dest.setCellMeadow(null);
                    srcVillage.addCell(this.dest);
                    v.setAvailability(Game.singleGame.turn + 1);
                }
                else //move to enemy meadow
                {
                    this.dest.setVillage(srcVillage); //change cell sole owner
                    this.dest.setCellMeadow(null);
                    srcVillage.addCell(this.dest); // add cell to sole owner
                    destVillage.deleteCell(this.dest); //delete cell from enemy
                    destVillage.decrementMeadows(1); //decrement enemy meadows count
                    v.setAvailability(Game.singleGame.turn + 1);
                }
            }
            else // take over meadow, nothing changes if destination is part of src cells
            {
                // When dest is already in srcVillage, nothing changes and the villager stays
                // available.
                if(destVillage==null)
                {
                    this.dest.setVillage(srcVillage);
                    srcVillage.addCell(this.dest);
                    srcVillage.incrementMeadows(1);//increment meadows count
                    v.setAvailability(Game.singleGame.turn + 1);

                }
                else if (!srcVillage.equals(destVillage))
                {
                    this.dest.setVillage(srcVillage); //change cell sole owner
                    srcVillage.incrementMeadows(1);//increment src meadow count
                    srcVillage.addCell(this.dest); // add cell to sole owner
                    destVillage.deleteCell(this.dest); //delete cell from enemy
                    destVillage.decrementMeadows(1);//decrement enemy meadows count
                    v.setAvailability(Game.singleGame.turn + 1);
                }
            }
        }
        else if (destContent instanceof Villager && !srcVillage.equals(destVillage)) {//destination has an enemy villager, take over cell and kill villager
            this.dest.setVillage(srcVillage); //change cell sole owner
            srcVillage.addCell(this.dest); // add cell to sole owner
            destVillage.deleteCell(this.dest); //delete cell from enemy owner
            //remove destroyed Villager from enemy village
            Villager killedV = (Villager)destContent;
            // A killed villager that was cultivating this cell also removes it from the game's
            // meadow list.
            if(killedV.isCultivating() && Game.singleGame.meadows.contains(this.dest))
                Game.singleGame.meadows.remove(this.dest);
            if(killedV.getType()==VillagerType.PEASANT)
                destVillage.peasants.remove(killedV);
            else if(killedV.getType()==VillagerType.INFANTRY)
                destVillage.infantry.remove(killedV);
            else if(killedV.getType()==VillagerType.SOLDIER)
                destVillage.soldiers.remove(killedV);
            else if(killedV.getType()==VillagerType.KNIGHT)
                destVillage.knights.remove(killedV);
            else if(killedV.getType()==VillagerType.CANNON)
                destVillage.cannons.remove(killedV);
            //set attackers availabilty to current turn+1
            v.setAvailability(Game.singleGame.turn + 1);
            if(this.dest.getCellMeadow()!=null){ //transfer the meadow count to the new owner
                srcVillage.incrementMeadows(1);
                if(destVillage!=null)
                    destVillage.decrementMeadows(1);
            }
        }
        else if (destContent instanceof Tower && !srcVillage.equals(destVillage)) { // move to tower of enemy
            this.dest.setVillage(srcVillage); //change cell to sole owner
            srcVillage.addCell(this.dest); // add cell to sole owner
            destVillage.deleteCell(this.dest); //delete cell from enemy owner
            v.setAvailability(Game.singleGame.turn + 1);
        }
        else if (destContent instanceof Village) { //destination is enemy occupied village
            if(v.getType()!=VillagerType.KNIGHT)
            {
            this.dest.setCellMeadow(new Meadow());//plant meadow in destination if player isn't a knight
            srcVillage.incrementMeadows(1);//increment meadows count
            }
            this.dest.setVillage(srcVillage); //change cell to sole owner
            srcVillage.addCell(this.dest); // add cell to sole owner
            destVillage.deleteCell(this.dest); //delete cell from enemy owner
            v.setAvailability(Game.singleGame.turn + 1);
            //add village gold and wood counts to new owner,reset enemy village with wood and gold count of 0
            srcVillage.incrementGold(destVillage.getGold());
            destVillage.setGold(0);
            srcVillage.incrementWood(destVillage.getWood());
            destVillage.setWood(0);
        }
        // Runs after the capture, so dest already belongs to srcVillage. Also runs for unowned
        // dest, because equals(null) is false. dest.getCellVillage() is re-read on each pass
        // because combineVillages may change which village owns dest.
        if(!srcVillage.equals(destVillage))//not same owner, check surrounding villages for possible merge
        {
            Cell[] neighbors = dest.getNeighbours();
            for(int i=0; i<6;i++){
                Village nvil = neighbors[i] == null ? null : neighbors[i].getCellVillage();
                if (nvil != null && !nvil.equals(dest.getCellVillage()) &&
                        nvil.getOwner().equals(dest.getCellVillage().getOwner()))
                    Game.vController.combineVillages(nvil, dest.getCellVillage());
            }
        }
        // The old owner has lost dest. If that cut its land apart, it is split. Otherwise, when
        // dest held the village itself, the icon is recreated if isSurviable allows.
        if(!srcVillage.equals(destVillage) && destVillage!=null) // if player occupied dest village then check for possible split
        {
            List<List> components=destVillage.villgraph.Find_Connected_Components(); //split to connected components
            if(components.size()>1) //split into components
                Game.vController.splitVillage(components, destVillage);
            else
            {
                boolean canSurvive=Game.vController.isSurviable(destVillage);
                if(canSurvive && destContent instanceof Village)
                    destVillage.createVillageIcon();
            }
        }
    }
    /**
     * Returns the strength needed to take cell: the highest rank among what stands on cell and on
     * neighbours of the same village. On cell, a villager ranks by type, with type 5 counted as 3.
     * A tower ranks 2, and village types 0-1 rank 2, type 2 ranks 3 and type 3 ranks 4. cell must
     * belong to a village.
     */
    private int highestRankAdjacentEnemy(Player player, Cell cell) {
        Cell[] neighbors = cell.getNeighbours();
        int enemyRank = 0;
        if (cell.getCellContent() instanceof Villager) // if there is an enemy ontop of the cell
        {
            int type=((Villager) cell.getCellContent()).getType();
            if(type==VillagerType.CANNON)
                enemyRank=3;
            else
                enemyRank = ((Villager) cell.getCellContent()).getType();
        }
        if (cell.getCellContent() instanceof Tower) // if there is an enemy ontop of the cell
            enemyRank = 2;
        if (cell.getCellContent() instanceof Village){    // if there is enemy village ontop of the cell
            switch(((Village)cell.getCellContent()).getType())
            {
                case VillageType.HOVEL: enemyRank=2; break;
                case VillageType.TOWN: enemyRank=2; break;
                case VillageType.FORT: enemyRank=3; break;
                case VillageType.CASTLE: enemyRank=4; break;
                default: enemyRank=0; break;
            }
        }
        // Neighbours can only raise the rank. For example, a tower on cell (2) beside a type 3
        // villager of the same village gives 3.
        for(int i=0; i<6;i++)
        {
            if(neighbors[i]!=null && neighbors[i].getCellVillage()!=null && cell.getCellVillage().equals(neighbors[i].getCellVillage()))
            {
                CellContent enemyCellContent = neighbors[i].getCellContent();
                if (enemyCellContent != null) {
                    // Towers and villages are mapped to an equivalent villager type so one
                    // comparison covers them. Neighbouring villages below type 2 and type 5
                    // villagers add nothing.
                    if (enemyCellContent instanceof Tower) // enemy is Tower
                        enemyCellContent = new Villager(VillagerType.INFANTRY);
                    else if (enemyCellContent instanceof Village) // enemy is village
                    {
                        switch (((Village) enemyCellContent).getType()) {
                            case VillageType.FORT:
                                enemyCellContent = new Villager(VillagerType.SOLDIER);
                                break;
                            case VillageType.CASTLE:
                                enemyCellContent = new Villager(VillagerType.KNIGHT);
                                break;
                            default:
                                enemyCellContent = null;
                                break;
                        }
                    }
                    if (enemyCellContent instanceof Villager) // currentOwner is villager
                    {
                        int type = ((Villager) enemyCellContent).getType();
                        if (type != VillagerType.CANNON && type > enemyRank)
                            enemyRank = ((Villager) enemyCellContent).getType();
                    }
                }
            }
        }
        return enemyRank;
    }

}
